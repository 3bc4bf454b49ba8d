/*
 * Value types for page-change events: a selected page with a response flag, a scroll position with
 * its fractional and pixel offset, and a scroll-state change. Each subclass compares, hashes and
 * prints all its fields, so events holding the same values are equal.
 */
package app.base2

sealed class PageEvent {
    class PageSelected(
        private val position: Int,
        private val hasIntersResponse: Boolean
    ) : PageEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageSelected) return false

            return position == other.position && hasIntersResponse == other.hasIntersResponse
        }

        override fun hashCode(): Int {
            // Example: position 2 with true gives 31*2+1231 = 1293.
            var result = position
            result = 31 * result + hasIntersResponse.hashCode()
            return result
        }

        override fun toString(): String {
            return "PageSelected(position=$position, hasIntersResponse=$hasIntersResponse)"
        }
    }

    class PageScrolled(
        private val position: Int,
        private val positionOffset: Float,
        private val positionOffsetPixels: Int
    ) : PageEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageScrolled) return false

            if (position != other.position) return false
            // Compares the floats with compareTo rather than ==. This makes NaN equal to NaN and
            // 0.0f different from -0.0f, which matches Float.hashCode.
            if (positionOffset.compareTo(other.positionOffset) != 0) return false
            if (positionOffsetPixels != other.positionOffsetPixels) return false

            return true
        }

        override fun hashCode(): Int {
            var result = position
            result = 31 * result + positionOffset.hashCode()
            // The pixel offset is added directly, as it is already an Int.
            result = 31 * result + positionOffsetPixels
            return result
        }

        override fun toString(): String {
            return "PageScrolled(position=$position, positionOffset=$positionOffset, positionOffsetPixels=$positionOffsetPixels)"
        }
    }

    class PageStateChanged(private val state: Int) : PageEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageStateChanged) return false

            return state == other.state
        }

        override fun hashCode(): Int {
            // The state integer itself serves as the hash, consistent with equals comparing only
            // that field.
            return state
        }

        override fun toString(): String {
            return "PageStateChanged(state=$state)"
        }
    }
}
