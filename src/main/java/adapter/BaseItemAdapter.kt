package adapter

/** Listener of the module's paged lists. */
interface BaseItemAdapter {
    interface ItemClickListener<T> {
        fun onItemClick(item: T, position: Int)
    }
}
