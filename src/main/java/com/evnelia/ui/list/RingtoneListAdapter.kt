/*
 * Fills ringtone rows for a list and forwards row taps to a RingtoneListener. Two pieces of screen
 * state are pushed in from outside: the playing row's position through setPlayingIndex, and the
 * favourites through setFavData. Every row's icons depend on both, so each setter redraws the
 * whole list.
 */
package com.evnelia.ui.list

import com.evnelia.R
import com.evnelia.data.model.RingtoneModel
import com.evnelia.databinding.ItemRingtoneBinding
import com.evnelia.ui.BaseRecyclerViewAdapter
import common.RingtoneListener

class RingtoneListAdapter(private val ringtoneListener: RingtoneListener) :
    BaseRecyclerViewAdapter<ItemRingtoneBinding,  RingtoneModel>(ItemRingtoneBinding::inflate) {
    /**
     * -1 matches no position, so no row shows as playing until an index is set.
     */
    private var curPlayingIndex = -1
    private var myFavList: List<RingtoneModel> = emptyList()

    fun setFavData(newFavList: List<RingtoneModel>) {
            myFavList = newFavList
            notifyDataSetChanged()
    }

    fun setPlayingIndex(curPlayingIndex: Int) {
        this.curPlayingIndex = curPlayingIndex
        notifyDataSetChanged()
    }

    override fun onViewHolder(
        holder: BaseRecyclerViewAdapter<ItemRingtoneBinding, RingtoneModel>.MyViewHolder,
        item: RingtoneModel,
        position: Int
    ) {
            val binding = holder.binding
            binding.textRingtone.text = item.ringtoneName
            binding.textRingtone.setOnClickListener {
                // The position is captured when the row is bound. The text and the play icon
                // report the same click.
                ringtoneListener.onItemClick(item, position)
            }

            binding.imagePlayStop.setBackgroundResource(
                if (position == curPlayingIndex) R.drawable.ringtone_pause else R.drawable.ringtone_play
            )

            binding.layoutCategory.setBackgroundResource(
                if (position == curPlayingIndex)  R.drawable.ringtone_playing_bg
                else R.color.ringtone_bg_black
            )

            binding.imagePlayStop.setOnClickListener {
                ringtoneListener.onItemClick(item, position)
            }

            // contains relies on RingtoneModel equality, so a favourite must compare equal to the
            // list item, not be the same object.
            val isChecked = myFavList.contains(item)
            binding.imageFav.setBackgroundResource(
                if (isChecked) R.drawable.ring_like_empty else R.drawable.ring_empty_heart
            )
            binding.imageFav.setOnClickListener {
                // Passes the favourite state read at bind time. That value stays current because
                // setFavData rebinds every row.
                ringtoneListener.onFavClick(isChecked, item)
            }

            binding.imageMore.setOnClickListener {
                ringtoneListener.onMoreClick(item)
            }
        }
    }
