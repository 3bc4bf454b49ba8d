package app.pushclick

/** A click on a pushed (remote) notification. */
object PushClick {
    fun interface Listener {
        fun onClick()
    }
}
