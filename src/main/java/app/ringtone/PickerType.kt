package app.ringtone

/**
 * Which ad the ringtone module shows in its bottom slot.
 */
enum class PickerType {
    NATIVE,
    BANNER
}
