package itemadapter

import fastadapter.ItemChangeListener
import fastadapter.ListItem

/**
 * Item list implementation that keeps its items in a [MutableList] (an [ArrayList] by default).
 * There is no sorting or filtering implemented in this class!
 *
 */
public open class ItemList(_items: MutableList<ListItem> = ArrayList()) : AbstractItemList() {
  /** The list holding the items. */
  private var items: MutableList<ListItem> = _items

  override fun setItems(
    items: List<ListItem>,
    position: Int,
    listener: ItemChangeListener?,
  ) {
    // Both counts are taken before the list changes, so the listener gets the old size.
    val newItemsCount = items.size
    val previousItemsCount = this.items.size
    // Passing the backing list itself skips this block. Otherwise clear would empty it before
    // addAll copied from it.
    if (items !== this.items) {
      if (this.items.isNotEmpty()) {
        this.items.clear()
      }
      this.items.addAll(items)
    }
    (adapter)?.apply {
      (listener ?: ItemChangeListener.NONE).notifyChanged(this, newItemsCount, previousItemsCount, position)
    }
  }

  override fun getItems(): List<ListItem> {
    // Returns the live backing list, so callers see later changes.
    return items
  }

  override operator fun get(position: Int): ListItem {
    return items[position]
  }

  override fun size(): Int {
    return items.size
  }
}
