/*
 * A step-1 IntProgression that also acts as a ClosedRange, with start and end read from the
 * progression's first and last. It is empty when first is greater than last.
 */
package app.ranges

/**
 * A range of values of type `Int`.
 */
class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1),
                                                 ClosedRange<Int> {
    override fun contains(value: Int): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    override val start: Int
        get() = first

    override val endInclusive: Int
        get() = last

    /**
     * All empty ranges are equal, so IntRange(1, 0) equals IntRange(5, 2).
     */
    override fun equals(other: Any?): Boolean =
            other is IntRange && (isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last)

    /**
     * Empty ranges share -1 to match equals. With first 1 and last 3 the hash is 31 * 1 + 3 = 34.
     */
    override fun hashCode(): Int =
            if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY: IntRange = IntRange(1, 0)
    }
}
