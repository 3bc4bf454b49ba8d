package ringtone.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * List adapter whose rows are inflated through a ViewBinding factory; items are
 * replaced wholesale with [submitList].
 */
abstract class BindingAdapter(
    private val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    private var items: List<@JvmSuppressWildcards Any> = emptyList()

    abstract fun bindItem(holder: BindingViewHolder, item: @JvmSuppressWildcards Any?, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = bindingInflater.invoke(inflater, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindItem(holder, items[position], position)
    }

    fun submitList(newList: List<@JvmSuppressWildcards Any>) {
        // The list is kept by reference. Changing it later without calling submitList again leaves
        // the adapter out of step.
        items = newList
        // Every row is rebound, whatever changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    inner class BindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
