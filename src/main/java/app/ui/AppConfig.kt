/*
 * Keeps a table of default settings, readers for a few values through AdFilter, and two native ads
 * that are built once and cached. Each getter asks AdFilter for the named key on every call. The
 * ad getters build a NativeAd the first time from keys in the same table, give it a color, store
 * it in a private field, and return that same object afterwards.
 */
package app.ui

import android.app.Activity
import android.content.Context
import app.ads.NativeAd
import app.natives.BaseAd
import app.res6.ColorRes
import com.zentavex.mailbox.MailApp
import app.model.NativeAdType
import ad.filter.AdFilter

object AppConfig {
    /**
     * Kept for the life of the process; whichever activity makes the first request is the one the
     * ad is built with.
     */
    private var exitNativeAd: BaseAd? = null
    private var mainBannerAd: BaseAd? = null

    /**
     * Key names here match those read by the getters below and passed to withKeys, for example
     * "premium_enabled_translate" and "native_180_zone_id".
     */
    val defaults: HashMap<String, Any?> = hashMapOf(
        "app_id" to "YOUR_APP_ID",
        "app_open_start_id" to "YOUR_APP_OPEN_START_ZONE_ID",
        "inters_zone_id" to "YOUR_INTERS_ZONE_ID",
        "on_resume_zone_id" to "YOUR_ON_RESUME_ZONE_ID",
        "native_180_zone_id" to "YOUR_NATIVE_180_ZONE_ID",
        "native_90_zone_id" to "YOUR_NATIVE_90_ZONE_ID",

        "show_subscription_page" to true,
        "app_open_start_enabled" to true,
        "banner_enabled" to true,
        "inters_enabled" to true,
        "module_inters_enabled" to true,
        "module_bottom_enabled" to true,
        "module_top_enabled" to false,
        "module_native_enabled" to true,
        "main_native_enabled" to true,
        "translation_api_enabled" to true,
        "our_apps_enabled" to true,

        "inters_main_freq" to 3,

        "app_updated" to false,
        "update_status" to "none",

        // Onboarding
        "onboarding_enabled" to true,
        "onboarding_inters_enabled" to true,

        "show_subs_screen" to "app_open",
        "premium_enabled_after_inters" to true,
        "premium_interval_after_inters" to 2,
        "premium_enabled_on_resume" to true,

        "premium_enabled_translate" to true,
        "premium_interval_emoji" to 2,

        "exit_native_enabled" to true
    )

    fun isTranslateEnabled(context: Context): Boolean {
        return AdFilter.getInstance(context).getBoolean("premium_enabled_translate")
    }

    fun getEmojiInterval(context: Context): Int {
        return AdFilter.getInstance(context).getInt("premium_interval_emoji")
    }

    fun isResumeEnabled(context: Context): Boolean {
        return AdFilter.getInstance(context).getBoolean("premium_enabled_on_resume")
    }

    /**
     * The keys are given in order as an enable flag, app id and zone id. The built ad loads on its
     * own, reports to MailApp.adListener, and is cached before being returned.
     */
    fun getExitNativeAd(activity: Activity): BaseAd {
        return exitNativeAd ?: NativeAd.Builder(activity).apply {
            withKeys("exit_native_enabled", "app_id", "native_180_zone_id")
            withTag("main_native_xl")
            withType(NativeAdType.NATIVE_XL)
            withAutoLoad(true)
            withListener(MailApp.adListener)
        }.build().apply {
            setColor(ColorRes.exit_main_color)
            exitNativeAd = this
        }
    }

    /**
     * Built like the exit ad, but with the banner type and main-native keys; it shares the exit
     * color.
     */
    fun getMainBannerAd(activity: Activity): BaseAd {
        return mainBannerAd ?: NativeAd.Builder(activity).apply {
            withKeys(
                "main_native_enabled",
                "app_id",
                "native_90_zone_id"
            )
            withTag("main_native_banner")
            withType(NativeAdType.NATIVE_BANNER)
            withAutoLoad(true)
            withListener(MailApp.adListener)
        }.build().apply {
            setColor(ColorRes.exit_main_color)
            mainBannerAd = this
        }
    }

    /**
     * May return null, so callers must handle a missing value.
     */
    fun getSubsScreen(context: Context): String? {
        return AdFilter.getInstance(context).getString("show_subs_screen")
    }
}
