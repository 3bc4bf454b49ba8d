/*
 * Shows a paged list of Sample items in one of two row layouts, chosen for the whole adapter by
 * fileType, and keeps one highlighted row by position. A tap moves the highlight by redrawing the
 * old and new rows, then hands the tapped item and its position to the listener.
 */
package adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valvimex.databinding.EsItemAudioFileBinding
import com.valvimex.databinding.EsItemSampleBinding
import com.valvimex.model.FileType
import com.valvimex.model.Sample

/**
 * Paged backend items: video samples as thumbnails (es_item_sample), sounds as named rows
 * (es_item_audio_file). A tap selects the item and reports it.
 */
class SampleAdapter(
    private val listener: BaseItemAdapter.ItemClickListener<Sample>,
    private val fileType: FileType
) : PagingDataAdapter<Sample, SampleAdapter.Holder>(Sample.sampleDiff) {

    /**
     * The highlighted row's index, or NO_POSITION before the first tap. It tracks a position
     * rather than an item, so if the paged data shifts, the highlight stays at that index.
     */
    private var selected = RecyclerView.NO_POSITION

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The layout follows fileType, not viewType, so every holder of one adapter has the same
     * binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (fileType == FileType.AUDIO) EsItemAudioFileBinding.inflate(inflater, parent, false)
            else EsItemSampleBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null item is a paging placeholder, and the row keeps whatever it showed before.
        val item = getItem(position) ?: return
        val isSelected = position == selected
        when (val b = holder.binding) {
            is EsItemSampleBinding -> {
                b.progress.visibility = View.GONE
                b.card.setCardBackgroundColor(if (isSelected) Color.parseColor("#FFB300") else Color.WHITE)
                Glide.with(b.img).load(item.thumbnail).into(b.img)
            }
            is EsItemAudioFileBinding -> {
                b.txtTitle.text = item.id
                b.imgPlaying.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            }
        }
        holder.itemView.setOnClickListener {
            // The position is read at tap time because rows can move after binding. For example,
            // with row 2 selected, a tap on row 5 sets selected to 5 and redraws rows 2 and 5.
            val pos = holder.bindingAdapterPosition
            val clicked = getItem(pos) ?: return@setOnClickListener
            val old = selected
            selected = pos
            if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
            notifyItemChanged(pos)
            listener.onItemClick(clicked, pos)
        }
    }
}
