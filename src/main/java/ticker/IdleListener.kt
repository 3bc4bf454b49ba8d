package ticker

/** Told by a [TickSlot] each time its active state is set. */
interface IdleListener {
    fun onIdle()
}
