package app.nativead

/** Process-wide state of the native ad containers. */
object NativeAdState {
    /** Whether the containers were last shown; NativeAdVisibilityController flips it. */
    val toggle = Toggle()

    class Toggle {
        private var shown = false
        val isShown: Boolean get() = shown

        fun setShown(shown: Boolean) {
            this.shown = shown
        }
    }
}
