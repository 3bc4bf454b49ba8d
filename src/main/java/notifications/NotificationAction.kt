package notifications

/** One shortcut button of the static notification: its label, icon, the hub menu id it opens and its analytics event. */
class NotificationAction(
    val label: String,
    val iconRes: Int,
    val buttonId: Int,
    val eventName: String?,
)
