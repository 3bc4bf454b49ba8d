/*
 * Builds a menu grid of MainMenu items on top of GridAdAdapter, which receives ad positions, item
 * binding and item holder creation from this class. The swipe flag picks one of two layouts for
 * every row, and the flag also decides whether an ad slot is requested. Clicks on a row pass the
 * bound MainMenu to the listener.
 */
package app.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads2.GridAdAdapter
import com.bumptech.glide.Glide
import com.zentavex.mailbox.activities.MainStarterActivity
import com.zentavex.mailbox.databinding.ItemMenuBinding
import com.zentavex.mailbox.databinding.ItemMenuSwipeBinding
import com.zentavex.mailbox.models.MainMenu

class MainMenuAdapter constructor(
    private val activity: MainStarterActivity,
    private val swipeEnabled: Boolean,
    private val nativePosition: String,
    private var onItemClickListener: (MainMenu) -> Unit
) : GridAdAdapter(activity) {
    /**
     * Asks for an ad at position 1 only when swipe is off and nativePosition equals "center". Any
     * other mix, such as swipe on with "center", gives no ad positions.
     */
    override fun getAdPositions(): IntArray {
        return if (!swipeEnabled && nativePosition == "center")
            intArrayOf(1)
        else
            intArrayOf()
    }

    /**
     * The casts assume a holder made by createItemViewHolder and a MainMenu item. Any other item
     * type throws ClassCastException.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Any) {
        bindItem(holder as MenuBaseViewHolder, position, item as MainMenu)
    }

    fun bindItem(holder: MenuBaseViewHolder, position: Int, item: MainMenu) {
        holder.bind(item)
        holder.itemView.setOnClickListener {
            onItemClickListener.invoke(item)
        }
    }

    /**
     * Because swipeEnabled is fixed at construction, one adapter only ever makes one kind of
     * holder.
     */
    override fun createItemViewHolder(parent: ViewGroup): MenuBaseViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        return if (swipeEnabled) {
            val binding = ItemMenuSwipeBinding.inflate(layoutInflater, parent, false)
            SwipeMenuViewHolder(binding)
        } else {
            val binding = ItemMenuBinding.inflate(layoutInflater, parent, false)
            MenuViewHolder(binding)
        }
    }

    /**
     * Lets bindItem bind either layout without knowing which one was inflated.
     */
    abstract class MenuBaseViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun bind(menuItem: MainMenu)
    }

    class MenuViewHolder(private val binding: ItemMenuBinding) : MenuBaseViewHolder(binding.root) {
        override fun bind(menuItem: MainMenu) {
            binding.text.setText(menuItem.title)
            Glide.with(itemView.context)
                .load(menuItem.drawable)
                .into(binding.image)
        }
    }

    /**
     * Differs from MenuViewHolder only in loading drawableSwipe instead of drawable.
     */
    class SwipeMenuViewHolder(private val binding: ItemMenuSwipeBinding): MenuBaseViewHolder(binding.root) {
        override fun bind(menuItem: MainMenu) {
            binding.text.setText(menuItem.title)
            Glide.with(itemView.context)
                .load(menuItem.drawableSwipe)
                .into(binding.image)
        }
    }
}
