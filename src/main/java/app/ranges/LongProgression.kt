package app.ranges

/**
 * A progression of values of type `Long`.
 */
abstract class LongProgression
/**
 * Creates LongProgression within the specified bounds of a closed range.
 *
 * The progression starts with the first value of the range and goes toward the last value with the specified [step].
 * In order to go backwards the [step] must be negative.
 *
 * `step` must be greater than `Long.MIN_VALUE` to avoid overflow on negation.
 */
internal constructor
    (start: Long, endInclusive: Long, step: Long) : Iterable<Long> {
    init {
        // With a zero step the progression would never advance.
        if (step == 0L) throw kotlin.IllegalArgumentException("Step must be non-zero.")
        // Long.MIN_VALUE has no positive counterpart in Long, so negating it would overflow.
        if (step == Long.MIN_VALUE) throw kotlin.IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
    }

    val first: Long = start
    // last comes from start, endInclusive and step together, not from endInclusive alone.
    val last: Long = nb.c_2.d(start, endInclusive, step)
    private val step: Long = step

    // Each call returns a fresh iterator over first..last.
    override fun iterator(): LongIterator = LongProgressionIterator(first, last, step)

    companion object
}
