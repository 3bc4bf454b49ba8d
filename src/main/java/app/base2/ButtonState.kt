/*
 * Describes what the onboarding next button shows, with one subclass per phase, each carrying a
 * label and an enabled flag. Each subclass writes equals, hashCode and toString by hand over its
 * own fields, so states compare by value. Two different subclasses never compare equal, even with
 * the same text.
 */
package app.base2

sealed class ButtonState(
    val text: String,
    private val enabled: Boolean = true
) {
    class Initial(text: String) : ButtonState(text) {
        /**
         * Equal only to another Initial with the same text. WaitForInters, HasResponse, NoInters
         * and Timeout follow the same pattern for their own type.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Initial) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "Initial(text=$text)"
        }
    }

    /**
     * The countdown string becomes the label. This is the only subclass whose enabled flag is
     * fixed to false; the others default to true or pass their own.
     */
    class WaitForInters(countdown: String) : ButtonState(countdown, false) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WaitForInters) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "WaitForInters(countdown=$text)"
        }
    }

    class HasResponse(text: String) : ButtonState(text) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HasResponse) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "HasResponse(text=$text)"
        }
    }

    class NoInters(text: String) : ButtonState(text) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NoInters) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "NoInters(text=$text)"
        }
    }

    class Timeout(text: String) : ButtonState(text) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Timeout) return false

            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return "Timeout(text=$text)"
        }
    }

    /**
     * Passes its own enabled flag to the base constructor and also records whether a response is
     * available. Unlike the other subclasses, equality here also compares both flags, not just the
     * text.
     */
    class ScrollingPage(
        text: String,
        private val hasIntersResponse: Boolean,
        private val enabled: Boolean
    ) : ButtonState(text, enabled) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ScrollingPage) return false

            if (text != other.text) return false
            if (hasIntersResponse != other.hasIntersResponse) return false
            if (enabled != other.enabled) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds in the two Boolean hashes (1231 for true, 1237 for false). For example, with
            // text hash h, true and false, the result is 31*(31*h+1231)+1237.
            var result = text.hashCode()
            result = 31 * result + hasIntersResponse.hashCode()
            result = 31 * result + enabled.hashCode()
            return result
        }

        override fun toString(): String {
            return "ScrollingPage(text=$text, hasIntersResponse=$hasIntersResponse, enabled=$enabled)"
        }
    }
}
