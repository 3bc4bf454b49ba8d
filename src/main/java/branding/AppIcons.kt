package branding

import android.content.Context

/** The app's icons for the notification and the menu, kept for the process once installed. */
class AppIcons(private val context: Context) {
    private var notification = 0
    private var menu = 0

    fun setNotificationIcon(iconRes: Int) = apply { notification = iconRes }

    fun setMenuLogo(logoRes: Int) = apply { menu = logoRes }

    fun install() {
        notificationIcon = notification
        menuLogo = menu
    }

    companion object {
        var notificationIcon = 0
            private set
        var menuLogo = 0
            private set
    }
}
