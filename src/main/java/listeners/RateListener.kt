package listeners

/** Told how the rate dialog ended: the rating (-1 when none was given) and whether the store was visited. */
fun interface RateListener {
    fun onRateResult(rating: Float, fromStore: Boolean)
}
