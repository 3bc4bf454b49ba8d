/*
 * Sets up the process once at start: onCreate sets ad visibility rules and defaults, configures
 * RevenueCat purchases, icons and a notification with five shortcut actions, then a phone-account
 * menu, Adjust tracking, a translator and a listener class. The order matters where calls depend
 * on each other: Purchases.configure runs before initAdjust because the Adjust attribution
 * callback calls Purchases.sharedInstance. The companion object holds one shared revenue listener
 * that passes values to Adjust and ValueReporter; IntroActivity's app-open ad and the native ads'
 * adListener both feed it. The menu actions open IntroActivity with an int extra, which it turns
 * into an analytics event.
 */
package com.zentavex.mailbox

import ad.filter.AdFilter
import app.analytics2.AdjustTracker
import android.content.Intent
import androidx.core.content.ContextCompat
import app.ui.AppConfig
import base.BaseApplication
import branding.AppIcons
import app.listener.AdEventListener
import app.listener.RevenueListener
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.belnerel.ListenerHub
import com.zalvitra.PhoneAccountHolder
import com.ixrimex.notif.NotificationListener
import com.ixrimex.ui.tutorial.TutFragment
import com.lantavel.onboarding.KbOnboardingFragment
import com.zentavex.mailbox.activities.IntroActivity
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.alvolor.fragments.CameraFragment
import com.alvolor.fragments.ResultSheetFragment
import com.raltevo.ITranslator
import nativeads.NativeAdVisibilityController
import notifications.NightModeController
import notifications.NotificationAction
import premium.ui.RemoveAdsDialogFragment as AdFreeFragment
import tracking.ValueReporter

class MailApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Five fragment classes are handed over as disabled, setDisabledActivities is called with
        // no classes, and install() applies the built settings.
        NativeAdVisibilityController.Builder(this)
            .setDisabledFragments(
                KbOnboardingFragment::class.java,
                TutFragment::class.java,
                CameraFragment::class.java,
                ResultSheetFragment::class.java,
                AdFreeFragment::class.java
            )
            .setDisabledActivities()
            .install()

        AdFilter.getInstance(this).setDefaults(AppConfig.defaults)
        // Set before Purchases.configure, so the configuration step itself logs at debug level.
        Purchases.logLevel = LogLevel.DEBUG

        // Configure must run before any use of Purchases.sharedInstance, such as in
        // handleAttribution below.
        val builder = PurchasesConfiguration.Builder(this, "REVENUECAT_API_KEY")
        Purchases.configure(builder.build())

        AppIcons(this)
            .setNotificationIcon(R.drawable.notif_icon)
            .setMenuLogo(R.drawable.menu_logo)
            .install()

        // Each NotificationAction bundles a label, an icon, a navigation id and an event name
        // string. The five are passed in this order, together with the small icon, a background
        // drawable and white resolved to a color int.
        NightModeController.Builder(this)
            .setup(
                R.drawable.notif_icon,
                listOf(
                    NotificationAction(
                        getString(R.string.notif_chat_translator),
                        R.drawable.notif_chat_translator,
                        R.id.nav_chat_translator,
                        "notif_chattranslate_btn_click"
                    ),
                    NotificationAction(
                        getString(R.string.notif_keybord_translator),
                        R.drawable.notif_keyboard,
                        R.id.nav_keybord_translator,
                        "notif_keyboardtranslate_btn_click"
                    ),
                    NotificationAction(
                        getString(R.string.notif_call_Screen),
                        R.drawable.notif_call_screen,
                        R.id.nav_call_screen,
                        "notif_color_call_btn_click"
                    ),
                    NotificationAction(
                        getString(R.string.notif_flashing_border),
                        R.drawable.notif_borderlight,
                        R.id.nav_flashing_border,
                        "notif_edge_lighting_btn_click"
                    ),
                    NotificationAction(
                        getString(R.string.notif_ringtones),
                        R.drawable.notif_ringtones,
                        R.id.nav_ringtones,
                        "notif_ringtone_btn_click"
                    )
                ),
                R.drawable.bg_notif,
                ContextCompat.getColor(
                    this,
                    android.R.color.white
                )
            )
            .show()

        initCcsMenu()
        // This comes after Purchases.configure above because its attribution callback calls
        // Purchases.sharedInstance.
        initAdjust()

        ITranslator.createTranslator(this, R.raw.mailbox_translation_service_account)
            .downloadDictionaries()

        // The chat translator's capture, joined before the listener service starts: where the
        // service's dex scan finds it too, ListenerHub keeps the class once; where the scan finds
        // none (no dex to read), this is how notifications reach it.
        ListenerHub.registerListenerClass(NotificationListener::class.java)
    }

    /**
     * The listener is attached before initialize(), so it is in place when tracking starts; the
     * second credential argument is passed as null.
     */
    private fun initAdjust() {
        val onAttributionChangedListener = OnAttributionChangedListener { attribution ->
            handleAttribution(attribution)
        }
        val builder = AdjustTracker.AdjustConfigBuilder(this)
            .setCredentials(getString(R.string.app_token), null)
        builder.setAttributionListener(onAttributionChangedListener)
        builder.initialize()
    }

    /**
     * Every menu intent targets IntroActivity and carries one int extra. IntroActivity reads the
     * "ccs_menu_id" key with -1 as its missing value.
     */
    private fun createIntroIntent(
        key: String, value: Int
    ): Intent = Intent(
        this, IntroActivity::class.java,
    ).putExtra(key, value)

    /**
     * Three actions are added in order: call screen, flashing border, ringtones. Each uses the
     * same "ccs_menu_id" key with a different navigation id, and the list is handed to
     * PhoneAccountHolder.init only once it is complete.
     */
    private fun initCcsMenu() {
        val list = mutableListOf<PhoneAccountHolder.PhoneAccountAction>()

        list += PhoneAccountHolder.PhoneAccountAction(
            R.string.nav_ccs,
            R.drawable.img_call_screen_v1,
            createIntroIntent("ccs_menu_id", R.id.nav_call_screen)
        )

        list += PhoneAccountHolder.PhoneAccountAction(
            R.string.edge_lighting_modue_name,
            R.drawable.img_borderlight_v1,
            createIntroIntent("ccs_menu_id", R.id.nav_flashing_border)
        )

        list += PhoneAccountHolder.PhoneAccountAction(
            R.string.menu_ringtones,
            R.drawable.img_ringtones_v1,
            createIntroIntent("ccs_menu_id", R.id.nav_ringtones)
        )

        PhoneAccountHolder.init(list)
    }

    companion object {
        /**
         * One instance is shared by every caller of getLocationListener and by adListener, so all
         * revenue reported through them takes the same two steps.
         */
        private val locationListener = object : RevenueListener {
            override fun onRevenue(latitude: Double, longitude: Double) {
                // Both Double arguments are passed through unchanged, along with a map that pairs
                // three Double keys with event token strings.
                AdjustTracker.trackCpmEvents(
                    latitude,
                    longitude,
                    mapOf(1.0 to "EVENT_TOKEN_1", 5.0 to "EVENT_TOKEN_5", 100.0 to "EVENT_TOKEN_100")
                )

                ValueReporter.report(latitude, longitude)
            }
        }

        /**
         * Runs from the Adjust attribution callback set up in initAdjust. Both calls rely on
         * Purchases being configured earlier in onCreate.
         */
        private fun handleAttribution(attribution: AdjustAttribution) {
            // Pass the Adjust id to RevenueCat
            Purchases.sharedInstance.collectDeviceIdentifiers()
            Purchases.sharedInstance.setAdjustID(attribution.adid)
        }

        fun getLocationListener(): RevenueListener = locationListener

        /** The native ads' events: their revenue goes through the same tracking as the full-screen ads'. */
        val adListener: AdEventListener = object : AdEventListener {
            override fun onAdRevenue(revenue: Double) {
                // Example: revenue 2.0 is forwarded as onRevenue(2.0, 0.002), where the second
                // argument is the first divided by 1000.
                locationListener.onRevenue(revenue, revenue / 1000)
            }
        }
    }
}
