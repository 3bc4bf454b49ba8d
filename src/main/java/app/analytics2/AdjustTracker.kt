/*
 * Sets up the Adjust SDK for the application and sends Adjust events, with optional revenue in
 * USD. AdjustConfigBuilder collects the tokens and the attribution listener through chained
 * setters. initialize then starts the SDK, connects activity resume and pause to Adjust and passes
 * on the push token. The companion methods need no instance, and trackCpmEvents chooses which
 * event ids fire from a remote list on AdManager.filter, or from a map the caller supplies.
 */
package app.analytics2

import ads.AdManager
import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnAttributionChangedListener
import app.util.Logger

abstract class AdjustTracker {

    /**
     * Registered by initialize, it forwards each activity resume and pause to Adjust so the SDK
     * can follow foreground sessions. All other lifecycle events do nothing.
     */
    private class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}

    }

    class AdjustConfigBuilder(private val application: Application) {

        private var params: HashMap<String, Any> = HashMap()
        private var appToken: String? = null
        private var pushToken: String? = null
        private var listener: OnAttributionChangedListener? = null
        private var sendFbAppId: Boolean = false

        /**
         * Reads the Facebook application id from this package's manifest meta-data. It is called
         * only from initialize, and only when sendFbAppId is true.
         */
        private fun readFbAppId(): String? = application.packageManager
            .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA).metaData
            .getString("com.facebook.sdk.ApplicationId")?.also {
                Logger.log("FOUND ApplicationId: $it")
            }

        fun initialize() {

            // A debuggable build reports to the sandbox environment and any other build reports to
            // production.
            val devMode = if (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                AdjustConfig.ENVIRONMENT_SANDBOX
            } else {
                AdjustConfig.ENVIRONMENT_PRODUCTION
            }

            // appToken is null unless setCredentials ran first, so setCredentials must be called
            // before initialize.
            val config = AdjustConfig(application, appToken, devMode)

            if (sendFbAppId) {
                config.setFbAppId(readFbAppId())
            }

            config.setLogLevel(LogLevel.VERBOSE)
            config.setOnAttributionChangedListener(listener)

            // The SDK is created from the config first, and the lifecycle callbacks and push token
            // that follow act on it.
            Adjust.onCreate(config)
            application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
            Adjust.setPushToken(pushToken, application.applicationContext)
        }

        fun setCredentials(appToken: String, pushToken: String?): AdjustConfigBuilder {
            this.appToken = appToken
            this.pushToken = pushToken
            return this
        }

        fun setAttributionListener(listener: OnAttributionChangedListener?): AdjustConfigBuilder {
            this.listener = listener
            return this
        }
    }

    companion object AdjustEventTracker {
        fun trackEvent(id: String) {
            trackRevenueEvent(id, null)
        }

        /**
         * Any given revenue is always tagged as USD, and trackEvent passes null so plain events
         * carry none.
         */
        fun trackRevenueEvent(id: String, revenue: Double?) {
            val event = AdjustEvent(id)
            if (revenue != null) {
                event.setRevenue(revenue, "USD")
            }
            Adjust.trackEvent(event)
        }

        // check if cpmEvents configured in remote config. If not found, check is cpm >= threshold from local passed params
        // if so, then send event with associated eventId
        fun trackCpmEvents(cpm: Double, revenue: Double, cpmEventIdMap: Map<out Number, String>) {
            // A missing filter or key gives an empty list and a multiplier of 1.0. A multiplier of
            // exactly 0.0 is also treated as 1.0. Example: revenue 0.004 times 2.5 gives 0.01.
            val cpmEvents = AdManager.filter?.getString("adjust_cpm_events") ?: ""
            val multiplier: Double = AdManager.filter?.getDouble("adjust_revenue_multiplier") ?: 1.0
            val revenueUsd = (if (multiplier != 0.0) multiplier else 1.0) * revenue
            // The remote value is a list of threshold:eventId pairs separated by whitespace, and
            // tokens without a colon are dropped. Example: with "1.5:abc 3:def" and cpm 2.0 only
            // abc fires, while cpm 3.0 fires both with the same revenue.
            val remoteEvents = cpmEvents.trim().split(Regex("\\s+")).filter { it.isNotEmpty() && it.contains(":") }
            if (remoteEvents.isNotEmpty()) {
                remoteEvents.forEach {
                    val (threshold, eventId) = it.split(":")
                    val cpm4comparison = cpm

                    if (cpm4comparison >= threshold.toDouble()) {
                        Logger.log("adjust remote event:$eventId r:$revenueUsd cpm:$cpm")
                        trackRevenueEvent(eventId, revenueUsd)
                    }
                }
            } else {
                // This runs only when no remote pair is left. Every entry whose key is at or below
                // cpm fires, so one call can send several events.
                cpmEventIdMap.entries.forEach {
                    val cpm4comparison = cpm

                    if (cpm4comparison >= it.key.toDouble()) {
                        Logger.log("adjust local event:${it.value} r:$revenueUsd cpm:$cpm")
                        trackRevenueEvent(it.value, revenueUsd)
                    }
                }
            }

        }
    }
}
