package gallery

/** Listener of the device media list. */
interface BaseMediaAdapter {
    interface MediaSelectionListener<T> {
        fun onItemSelected(item: T, position: Int)
    }
}
