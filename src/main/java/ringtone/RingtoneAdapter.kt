/*
 * Binds each RingtoneModel to an item row and hands the row's look to RingtoneItemRenderer, based
 * on the selected position and favorite membership. Taps are forwarded to RingtoneListener. Both
 * setters redraw every row with notifyDataSetChanged, so the selection and favorite marks are
 * always recomputed together.
 */
package ringtone

import com.evnelia.data.model.RingtoneModel
import com.evnelia.databinding.ItemRingtoneBinding
import common.RingtoneItemRenderer
import common.RingtoneListener
import ringtone.ui.BindingAdapter

class RingtoneAdapter(
    private val showFavoriteIcon: Boolean,
    private val ringtoneListener: RingtoneListener
) : BindingAdapter<RingtoneModel, ItemRingtoneBinding>(ItemRingtoneBinding::inflate) {
    /**
     * -1 matches no row, so at first no row is drawn as selected.
     */
    private var selectedPosition: Int = -1

    private var favoriteList: List<RingtoneModel> = listOf()


    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }


    override fun bind(
        holder: BindingAdapter.BindingViewHolder<ItemRingtoneBinding>,
        item: RingtoneModel,
        position: Int
    ) {
        val binding = holder.binding
        // Find isFav
        val isFav = favoriteList.contains(item)
        RingtoneItemRenderer.bind(
            showFavoriteIcon,
            binding.textRingtone,
            binding.imageMore,
            binding.imagePlayStop,
            position,
            selectedPosition,
            binding.layoutCategory,
            binding.imageFav,
            isFav
        )
        binding.textRingtone.text = item.ringtoneName

        // Tapping the name and tapping the play icon both report the same play action, with the
        // position captured at bind time.
        binding.textRingtone.setOnClickListener {
            ringtoneListener.onPlayClick(item, position)
        }
        binding.imagePlayStop.setOnClickListener {
            ringtoneListener.onPlayClick(item, position)
        }
        binding.imageFav.setOnClickListener {
            // isFav is the value from when the row was bound, so the listener receives the state
            // the row currently shows.
            ringtoneListener.onFavoriteClick(isFav, item)
        }
        binding.imageMore.setOnClickListener {
            ringtoneListener.onMoreClick(item)
        }
    }


    fun setFavoriteList(newFavList: List<RingtoneModel>) {
        favoriteList = newFavList
        notifyDataSetChanged()
    }

}
