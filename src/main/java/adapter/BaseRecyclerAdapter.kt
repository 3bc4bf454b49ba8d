package adapter

/** Listener of the share targets list. */
interface BaseRecyclerAdapter {
    interface OnItemClickListener<T> {
        fun onItemClick(item: T, position: Int)
    }
}
