/*
 * Holds a growing list of translation samples and shows each as a row with source and target
 * flags, language names and texts. Callers append samples through addItem, which refreshes the
 * whole list; bind then loads both flag SVGs from assets with an SVG-capable image loader and
 * fills the four text views from the model.
 */
package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantavel.databinding.KbItemTryKeyboardBinding
import com.lantavel.model.TryKeyboardModel
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest

class TryKeyboardAdapter(private val context: Context) :
    RecyclerView.Adapter<TryKeyboardAdapter.TryKeyboardViewHolder>() {
    /**
     * Only ever grows; nothing in this adapter removes or replaces entries.
     */
    private val items = ArrayList<TryKeyboardModel>()

    fun addItem(item: TryKeyboardModel) {
        items.add(item)
        // A full refresh rebinds all rows, not just the appended one.
        notifyDataSetChanged()
    }

    /**
     * Index of the newest row, or -1 when the list is empty; three added items give 2.
     */
    val lastIndex: Int get() = if (items.isNotEmpty()) items.lastIndex else -1

    inner class TryKeyboardViewHolder(private val binding: KbItemTryKeyboardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TryKeyboardModel) {
            // Flag files are looked up under the assets flags folder by each language's flagCode,
            // once for each side of the pair.
            ImageLoader.Builder(binding.ivSourceLngFlag.context)
                .components(ComponentRegistry.Builder().add(SvgDecoder.Factory()).build())
                .build()
                .enqueue(
                    ImageRequest.Builder(binding.ivSourceLngFlag.context)
                        .data("file:///android_asset/flags/${item.sourceLanguage.flagCode}")
                        .target(binding.ivSourceLngFlag)
                        .build()
                )

            ImageLoader.Builder(binding.ivTargetLngFlag.context)
                .components(ComponentRegistry.Builder().add(SvgDecoder.Factory()).build())
                .build()
                .enqueue(
                    ImageRequest.Builder(binding.ivTargetLngFlag.context)
                        .data("file:///android_asset/flags/${item.targetLanguage.flagCode}")
                        .target(binding.ivTargetLngFlag)
                        .build()
                )

            // Names come from string resources, so they follow the device locale, while the sample
            // texts are shown exactly as stored.
            binding.tvSourceLngName.text = context.getString(item.sourceLanguage.nameResId)
            binding.tvTargetLngName.text = context.getString(item.targetLanguage.nameResId)
            binding.tvSourceLngText.text = item.sourceLanguageText
            binding.tvTargetLngText.text = item.targetLanguageText
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TryKeyboardViewHolder(
            KbItemTryKeyboardBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TryKeyboardViewHolder, position: Int) {
        holder.bind(items[position])
    }

    private companion object
}
