/*
 * Holds one tick listener at a slot index. The listener receives ticks only while the slot is
 * inactive, and every setActive call notifies the idle listener.
 */
package ticker

class TickSlot(
    private val index: Int,
    private val tickListener: TickListener,
    private val idleListener: IdleListener
) {
    @Volatile
    var isActive = true
        private set
        get() = field

    fun setActive(active: Boolean) {
        isActive = active
        idleListener.onIdle()
    }

    fun tick(deltaSeconds: Double) {
        if (isActive) {
            return
        }
        tickListener.onTick(deltaSeconds)
    }
}
