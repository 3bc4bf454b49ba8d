/*
 * Lists the options sheet's rows, each with a title string and two icons, one per theme, all
 * resolved from the R of app.res7.
 */
package ringtone.options

import app.res7.R

/**
 * The rows of the ringtone options sheet, in display order.
 */
enum class BottomSheetOption(val titleRes: Int, val darkIconRes: Int, val lightIconRes: Int) {
    /**
     * Ordinals follow declaration order, so inserting an entry shifts the ordinal of every later
     * one.
     */
    SET_AS_RINGTONE(R.string.ringtone_set_as_ringtone, R.drawable.ringtone_option_ringtone, R.drawable.ringtone_option_ringtone_light),
    SET_AS_ALARM_SOUND(R.string.ringtone_set_as_alarm, R.drawable.ringtone_option_alarm, R.drawable.ringtone_option_alarm_light),
    SET_AS_SMS_NOTIFICATION(R.string.ringtone_set_as_sms_notifications, R.drawable.ringtone_option_notification, R.drawable.ringtone_option_notification_light),
    SET_AS_CONTACT(R.string.ringtone_set_as_contact, R.drawable.ringtone_option_contact, R.drawable.ringtone_option_contact_light),
    SHARE(R.string.ringtone_share, R.drawable.ringtone_option_share, R.drawable.ringtone_option_share_light)
}
