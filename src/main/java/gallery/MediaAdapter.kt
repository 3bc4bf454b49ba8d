/*
 * Lists media items with a marker on the one last tapped. Each tap moves the marker, rebinds the
 * old and new rows, and passes the item and its position to the listener.
 */
package gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.error.GalleryBindingAdapter
import com.valvimex.databinding.EsItemAudioFileBinding
import com.valvimex.model.FileType
import com.valvimex.model.GalleryMedia

/** The device's audio files (name and length); a tap selects one and reports it. */
class MediaAdapter(
    private val listener: BaseMediaAdapter.MediaSelectionListener<GalleryMedia>,
    private val fileType: FileType
) : RecyclerView.Adapter<MediaAdapter.Holder>() {

    private var items: List<GalleryMedia> = emptyList()
    /**
     * Adapter position of the marked row, or NO_POSITION when none is marked. setItems leaves it
     * unchanged, so after a new list arrives the same position stays marked.
     */
    private var selected = RecyclerView.NO_POSITION

    class Holder(val binding: EsItemAudioFileBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<GalleryMedia>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(EsItemAudioFileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.txtTitle.text = item.name
        holder.binding.txtDuration.text = GalleryBindingAdapter.formatDuration(item.duration)
        // INVISIBLE rather than GONE keeps each row's layout the same whether or not it is marked.
        holder.binding.imgPlaying.visibility = if (position == selected) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            // The position is read at tap time because the bound position may be stale after
            // inserts or removals; it is NO_POSITION while the row is being removed.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val old = selected
            selected = pos
            if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
            notifyItemChanged(pos)
            listener.onItemSelected(items[pos], pos)
        }
    }
}
