/*
 * A generic RecyclerView adapter. onCreateViewHolder calls the supplied factory with attachToRoot
 * false, since RecyclerView attaches rows itself. onBindViewHolder passes the item at that
 * position to the subclass's bind.
 */
package ringtone.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * List adapter whose rows are inflated through a ViewBinding factory; items are
 * replaced wholesale with [submitList].
 */
abstract class BindingAdapter<T, VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB
) : RecyclerView.Adapter<BindingAdapter.BindingViewHolder<VB>>() {

    private var items: List<T> = emptyList()

    abstract fun bind(holder: BindingViewHolder<VB>, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = bindingInflater.invoke(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        bind(holder, items[position], position)
    }

    /**
     * Stores the given reference and redraws every row, with no diffing. An empty list shows no
     * rows. If the caller later mutates a list passed in, that change only shows after another
     * notify.
     */
    fun submitList(newList: List<T>) {
        items = newList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
