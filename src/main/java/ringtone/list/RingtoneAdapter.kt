/*
 * Displays a list of ringtones through ListAdapter. Row styling goes to RingtoneItemRenderer, and
 * play, favourite and more taps go to the RingtoneListener. Selection is a single adapter position
 * held in selectedPosition. setSelectedPosition redraws every row so the renderer can highlight
 * the chosen row and clear the old one. RingtoneDiffCallback decides which rows count as
 * unchanged.
 */
package ringtone.list

import common.RingtoneItemRenderer
import common.RingtoneListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.data.model.RingtoneModel
import com.evnelia.databinding.ItemRingtoneBinding

class RingtoneAdapter(
    private val isFavEnabled: Boolean,
    private val ringtoneListener: RingtoneListener
) : ListAdapter<RingtoneModel, RingtoneAdapter.RingtoneViewHolder>(RingtoneDiffCallback()) {

    /**
     * -1 means no row is selected, since no adapter position is negative.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // A full rebind is needed because the previously selected row is not tracked, and it must
        // be redrawn along with the new one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RingtoneViewHolder {
        val binding = ItemRingtoneBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RingtoneViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RingtoneViewHolder, position: Int) {
        val curModel = getItem(position)
        curModel?.let {
            holder.bind(it)
        }
    }

    inner class RingtoneViewHolder(private val binding: ItemRingtoneBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(curModel: RingtoneModel) {
            with(binding) {
                // Gets both the row's current position and the selected position, so the renderer
                // makes the highlight decision itself.
                RingtoneItemRenderer.bind(
                    isFavEnabled,
                    textRingtone,
                    imageMore,
                    imagePlayStop,
                    bindingAdapterPosition,
                    selectedPosition,
                    layoutCategory,
                    imageFav,
                    true
                )
                textRingtone.text = curModel.ringtoneName
                imagePlayStop.setOnClickListener {
                    // The position is read at tap time, not at bind time, so it reflects any move
                    // since the row was bound.
                    ringtoneListener.onPlayClick(
                        curModel,
                        bindingAdapterPosition
                    )
                }
                // The first argument is always true for rows in this adapter.
                imageFav.setOnClickListener { ringtoneListener.onFavoriteClick(true, curModel) }
                imageMore.setOnClickListener { ringtoneListener.onMoreClick(curModel) }
            }
        }
    }

    class RingtoneDiffCallback : DiffUtil.ItemCallback<RingtoneModel>() {
        override fun areItemsTheSame(oldItem: RingtoneModel, newItem: RingtoneModel): Boolean {
            // Items match only when equals holds, so a changed model is seen as a removal plus an
            // insertion, not an update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: RingtoneModel,
            newItem: RingtoneModel
        ): Boolean {
            // Only the URL is compared, so changes to other fields do not rebind a matched row.
            return oldItem.ringtoneUrl == newItem.ringtoneUrl
        }
    }

}
