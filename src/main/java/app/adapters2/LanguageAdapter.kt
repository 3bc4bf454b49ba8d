/*
 * Shows every Language as a selectable row and saves the tapped one as the output language in
 * TranslatePrefs. Rows follow the order of Language.values(), so the indices kept in prefs are
 * also adapter positions. Each bind loads the flag SVG from assets, sets the name and picks the
 * radio drawable by comparing the saved output index with the row's position; a tap saves the new
 * index and rebinds all rows.
 */
package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.res4.DrawableResources
import app.res4.StringResourceIds
import com.lantavel.databinding.KbItemOnboardingLanguageBinding
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import translate.models.Language
import translate.prefs.TranslatePrefs

class LanguageAdapter(private val context: Context) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * Fixed when the adapter is built; its order defines what the stored input and output indices
     * mean.
     */
    private val languages = Language.values()
    private val prefs = TranslatePrefs.create(context)

    /**
     * Read from prefs on each access, so it reflects the latest tap without keeping a local copy.
     */
    val selectedPosition: Int get() = prefs.outputIndex

    inner class LanguageViewHolder(private val binding: KbItemOnboardingLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Language) {
            ImageLoader.Builder(binding.ivFlag.context)
                .components(ComponentRegistry.Builder().add(SvgDecoder.Factory()).build())
                .build()
                .enqueue(
                    ImageRequest.Builder(binding.ivFlag.context)
                        .data("file:///android_asset/flags/${item.flagCode}")
                        .target(binding.ivFlag)
                        .build()
                )

            binding.tvName.text = context.getString(item.nameResId)

            binding.ivSelected.setImageResource(
                if (prefs.outputIndex == adapterPosition)
                    DrawableResources.ct_onboarding_radio_on else DrawableResources.ct_onboarding_radio_off
            )


            binding.container.setOnClickListener {
                // Ignores taps on a holder that has no current position, such as one being
                // removed, so -1 is never saved as the output index.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The output language may not be the same as the input language
                if (prefs.inputIndex == adapterPosition) {
                    Toast.makeText(context, context.getString(StringResourceIds.kb_language_warning), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                prefs.setOutputIndex(adapterPosition)
                // Rebinds every row so the previously checked radio turns off as well as the new
                // one turning on.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LanguageViewHolder(
            KbItemOnboardingLanguageBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(languages[position])
    }

    private companion object
}
