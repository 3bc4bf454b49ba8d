package app.remoteconfig

/** The remote config source; tells once its values have been fetched. */
object RemoteConfigClient {
    fun interface OnFetchListener {
        /** [next]: whether the start may go on. */
        fun onFetched(next: Boolean)
    }
}
