/*
 * Shows every MainMenu2 constant as one row with its icon and title, and reports taps to the
 * listener passed in. The item list is fixed when the adapter is built. The view holder is an
 * inner class so that it can reach the adapter's context and listener.
 */
package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentavex.mailbox.databinding.ItemMenu2Binding
import com.zentavex.mailbox.models.MainMenu2

class MainMenu2Adapter constructor(
    private val context: Context,
    private val itemSelectedListener: (MainMenu2) -> Unit
) : RecyclerView.Adapter<MainMenu2Adapter.MainMenu2ViewHolder>() {

    /**
     * Positions follow the enum's declaration order, so reordering the constants reorders the
     * menu.
     */
    private val menuItems = MainMenu2.values()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainMenu2ViewHolder {
        // Passes false for attaching because RecyclerView adds the row to the parent itself.
        return MainMenu2ViewHolder(ItemMenu2Binding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MainMenu2ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    private fun bindItem(holder: MainMenu2ViewHolder, position: Int) {
        val menuItem = menuItems[position]
        holder.bind(menuItem)
    }

    inner class MainMenu2ViewHolder constructor(private val binding: ItemMenu2Binding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MainMenu2) {
            binding.icon.setImageResource(item.drawable)
            binding.name.setText(context.getText(item.title))

            // A new click listener is set on every bind, so a recycled holder reports the item it
            // now shows, not the one it first showed.
            with(binding.rootView) {
                setOnClickListener {
                    itemSelectedListener.invoke(item)
                }
            }
        }
    }
}
