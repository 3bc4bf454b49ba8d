/*
 * Lists favourite ringtones in a RecyclerView and reports play, favourite and more taps to a
 * RingtoneListener. ListAdapter diffs submitted lists with Comparator. curPlayingIndex is set from
 * outside through setPlayingIndex and decides which row shows the pause icon.
 */
package com.evnelia.ui.favourite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.R
import com.evnelia.data.model.RingtoneModel
import com.evnelia.databinding.ItemRingtoneBinding
import common.RingtoneListener

class FavouriteListAdapter(private val ringtoneListener: RingtoneListener) :
    ListAdapter<RingtoneModel, FavouriteListAdapter.RestaurantViewHolder>(Comparator()) {

    /**
     * -1 means no row is shown as playing, since no adapter position is negative.
     */
    private var curPlayingIndex = -1

    override fun onBindViewHolder(holder: RestaurantViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantViewHolder {
        val binding = ItemRingtoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RestaurantViewHolder(binding)
    }

    fun setPlayingIndex(playingIndex: Int) {
        curPlayingIndex = playingIndex
        // Rebinds every row so the previous playing row returns to the play icon and the new one
        // shows pause.
        notifyDataSetChanged()
    }

    inner class RestaurantViewHolder(private val binding: ItemRingtoneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(curModel: RingtoneModel) {
            binding.textRingtone.text = curModel.ringtoneName
            binding.imagePlayStop.setBackgroundResource(if (bindingAdapterPosition == curPlayingIndex) R.drawable.ringtone_pause else R.drawable.ringtone_play)
            binding.imagePlayStop.setOnClickListener {
                // Position is read when the tap happens, not at bind time, so it follows moves
                // made after binding.
                ringtoneListener.onPlayClicked(curModel, bindingAdapterPosition)
            }
            // The icon is the same for every row, and the tap always passes true to
            // onFavouriteClicked.
            binding.imageFav.setBackgroundResource(R.drawable.ring_like_empty)
            binding.imageFav.setOnClickListener {
                ringtoneListener.onFavouriteClicked(true, curModel)
            }
            binding.imageMore.setOnClickListener {
                ringtoneListener.onMoreClicked(curModel)
            }
        }
    }

    class Comparator : DiffUtil.ItemCallback<RingtoneModel>() {
        override fun areItemsTheSame(oldItem: RingtoneModel, newItem: RingtoneModel): Boolean {
            // Rows count as the same item when their ringtoneUrl matches, so a changed ringtone
            // with the same URL is updated in place rather than replaced.
            return oldItem.ringtoneUrl == newItem.ringtoneUrl
        }

        override fun areContentsTheSame(oldItem: RingtoneModel, newItem: RingtoneModel): Boolean {
            return oldItem == newItem
        }
    }
}
