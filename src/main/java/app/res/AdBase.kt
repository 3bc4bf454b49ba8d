package app.res

import ad.filter.AdFilter
import analytics.firebase.firebase
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import app.util.Logger
import com.google.firebase.Firebase

/**
 * Common part of the ad controllers: the remote flags, load timing, revenue tracking and the
 * activity lifecycle, which it follows from construction on.
 */
abstract class AdBase(val activity: Activity) : Application.ActivityLifecycleCallbacks {
    private var loadTime = 0L

    init {
        activity.application.registerActivityLifecycleCallbacks(this)
    }

    fun config(): AdFilter = AdFilter.getInstance(activity)

    /** Ads on and the remote flag [enableKey] on. */
    fun isEnabledFor(enableKey: String?, logKey: String): Boolean {
        val enabled = enableKey != null && config().isEnabled() && config().isEnabled(enableKey)
        if (!enabled) Logger.debug("$enableKey is off", logKey)
        return enabled
    }

    fun isAdDisabled(key: String?): Boolean = key == null || !config().isEnabled(key)

    fun recordLoadTime(time: Long) {
        loadTime = time
    }

    /** Milliseconds since the last recorded load time, for the log line of [event]. */
    fun timePassed(event: String): Long = System.currentTimeMillis() - loadTime

    fun tracker(): RevenueTracker = RevenueTracker

    open fun tag(): String = javaClass.simpleName

    /** Sends ad revenue in USD to analytics. */
    object RevenueTracker {
        fun trackRevenue(revenueUsd: Double) {
            Firebase.firebase.logEvent("ad_revenue", bundleOf("value" to revenueUsd, "currency" to "USD"))
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        if (activity === this.activity) activity.application.unregisterActivityLifecycleCallbacks(this)
    }
}
