/*
 * A step-1 LongProgression that also acts as a ClosedRange, with start and end taken from first
 * and last. Emptiness, equality and hashing mirror IntRange.
 */
package app.ranges

/**
 * A range of values of type `Long`.
 */
class LongRange(start: Long, endInclusive: Long) : LongProgression(start, endInclusive, 1),
                                                   ClosedRange<Long> {
    override fun isEmpty(): Boolean = first > last

    override val start: Long
        get() = first

    override val endInclusive: Long
        get() = last

    /**
     * Any two empty ranges compare equal, whatever their bounds.
     */
    override fun equals(other: Any?): Boolean =
            other is LongRange && (isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last)

    /**
     * Each 64-bit bound is folded into 32 bits by xor with its high half before combining. With
     * first 1 and last 3 the hash is 34, and every empty range gives -1.
     */
    override fun hashCode(): Int =
            if (isEmpty()) -1 else (31 * (first xor (first ushr 32)) + (last xor (last ushr 32))).toInt()

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Long. */
        val EMPTY: LongRange = LongRange(1, 0)
    }
}
