/*
 * Runs one background thread, shared through obtain, that about every tickIntervalMs passes the
 * previous pass's elapsed seconds to each registered slot that is not active. Slots call onIdle
 * when their state changes, which starts the thread once some slot is inactive. start creates the
 * thread only the first time.
 */
package ticker

class IdleTicker private constructor(private val capacity: Int) : Runnable, IdleListener {
    @Volatile
    private var running = false

    @Volatile
    private var paused = false

    @Volatile
    private var pausedAt: Long = 0

    @Volatile
    private var stopRequested = false
    private var thread: Thread? = null

    @Volatile
    private var lastTickNanos: Long = 0

    @Volatile
    private var lastDeltaSeconds = 0.0

    /**
     * Integer division gives 33 ms, roughly 30 passes per second.
     */
    @Volatile
    private var tickIntervalMs: Long = 1000 / 30

    private val slots: Array<TickSlot?>

    init {
        slots = arrayOfNulls(capacity)
    }

    override fun onIdle() {
        for (i in slots.indices) {
            val slot = slots[i]
            if (slot != null) {
                if (!slot.isActive) {
                    start()
                    break
                }
            }
        }
    }

    @Synchronized
    fun addTask(index: Int, tickListener: TickListener): TickSlot {
        val slot = TickSlot(index, tickListener, this)
        slots[index] = slot
        return slot
    }

    @Synchronized
    fun start() {
        stopRequested = false
        if (running) {
            return
        }
        if (thread == null) {
            thread = Thread(this)
            thread!!.start()
        }
    }

    override fun run() {
        pausedAt = 0
        running = true
        while (!stopRequested) {
            if (paused) {
                pausedAt = System.nanoTime() - pausedAt
            } else {
                pausedAt = 0
                tickAll()
            }
            try {
                Thread.sleep(tickIntervalMs)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        running = false
    }

    @Synchronized
    private fun tickAll() {
        val currentTimeNanos = System.nanoTime()
        val length = slots.size
        for (i in 0 until length) {
            val slot = slots[i]
            if (slot != null) {
                if (!slot.isActive) {
                    slot.tick(lastDeltaSeconds)
                }
            }
        }
        // Each pass hands out the delta measured on the pass before, so passes at 0, 33 and 66 ms
        // give 0, 0 and about 0.033 seconds.
        val elapsedNanos = if (lastTickNanos == 0L) 0L else currentTimeNanos - lastTickNanos
        lastDeltaSeconds = elapsedNanos / 1000000000.0
        lastTickNanos = System.nanoTime()
    }

    companion object {
        private var instance: IdleTicker? = null
        @Synchronized
        fun obtain(capacity: Int): IdleTicker {
            if (instance == null) {
                instance = IdleTicker(capacity)
            }
            return instance!!
        }
    }
}
