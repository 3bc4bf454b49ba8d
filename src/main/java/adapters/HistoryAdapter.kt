/*
 * Binds TranslationRequest rows and forwards the row and its buttons to an optional Listener,
 * which does the favourite, share and delete work; only speaking happens here, through
 * VoiceManager. The list is replaced with setItems and appears only after refresh, which redraws
 * every row.
 */
package adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.voice.VoiceManager
import com.alvolor.databinding.TrItemHistoryBinding
import history.TranslationRequest
import resources.DrawableIds

/**
 * Rows of the translation history: source and translated text, the favourite star (a tap on the
 * row or the star toggles it), speak the translation, share and delete.
 */
class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.Holder>() {

    interface Listener {
        fun onItemClick(history: TranslationRequest)
        fun onItemShare(history: TranslationRequest)
        fun onItemDelete(history: TranslationRequest)
    }

    class Holder(val binding: TrItemHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<TranslationRequest> = emptyList()
    /**
     * While this is null, taps on the row and its buttons do nothing, except speaking, which does
     * not use the listener.
     */
    private var listener: Listener? = null

    /**
     * This does not notify the view. Call refresh afterwards, or the rows keep showing the old
     * list.
     */
    fun setItems(items: List<TranslationRequest>) {
        this.items = items
    }

    fun getItems(): List<TranslationRequest> = items

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(TrItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            srcHistoryText.text = item.sourceText
            translatedText.text = item.translatedText
            // A favourite row shows the remove icon, and any other row shows the add icon.
            btnFav.setImageResource(if (item.isFavorite) DrawableIds.tr_ic_remove_from_fav else DrawableIds.tr_ic_add_fav)
            // The row and the star both report onItemClick. Each click uses the item captured when
            // the row was bound.
            root.setOnClickListener { listener?.onItemClick(item) }
            btnFav.setOnClickListener { listener?.onItemClick(item) }
            btnCopy.setOnClickListener { listener?.onItemShare(item) }
            // Passes null when the view's context is not an Activity.
            btnSpeak.setOnClickListener { VoiceManager.speak(root.context as? Activity, item.translatedText) }
            btnDelete.setOnClickListener { listener?.onItemDelete(item) }
        }
    }
}
