/*
 * Base list item holding id, enabled, selected and owner state, with no-op view lifecycle hooks;
 * identity is by class and itemId.
 */
package list

import adapter.ListItem
import adapter.ViewHolderFactory
import androidx.recyclerview.widget.RecyclerView

abstract class SelectableItem : ListItem {
    /**
     * -1 marks no id, so items of the same class still at -1 compare equal.
     */
    override var itemId: Long = -1
    override var isEnabled: Boolean = true
    private var checkable: Boolean = true
    open var isSelected: Boolean = false
    override var owner: ViewHolderFactory? = null

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    }

    override fun bindPayloads(holder: RecyclerView.ViewHolder, payloads: MutableList<Any?>) {
        // Payload binds only refresh the selected state on the item view and ignore the payload
        // contents.
        holder.itemView.isSelected = isSelected
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so subclasses with equal ids stay distinct; hashCode
        // uses only itemId to stay consistent.
        if (other == null || javaClass != other.javaClass) return false
        val o = other as? SelectableItem
        return o != null && itemId == o.itemId
    }

    override fun hashCode(): Int {
        return itemId.hashCode()
    }
}
