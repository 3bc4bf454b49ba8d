package ticker

/** Called on each pass of the [IdleTicker] while its slot is not active, with the seconds since the last pass. */
interface TickListener {
    fun onTick(deltaSeconds: Double)
}
