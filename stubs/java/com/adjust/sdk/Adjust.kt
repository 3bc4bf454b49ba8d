/*
 * Stand-in for the Adjust attribution SDK: events are written to the log (tag "Adjust") and sent
 * nowhere; no attribution ever arrives.
 */
package com.adjust.sdk

import android.content.Context
import android.util.Log

object Adjust {
    private const val TAG = "Adjust"

    @JvmStatic
    fun onCreate(config: AdjustConfig) {
        Log.i(TAG, "start ${config.environment}")
    }

    @JvmStatic fun onResume() {}
    @JvmStatic fun onPause() {}
    @JvmStatic fun setPushToken(token: String?, context: Context) {}

    @JvmStatic
    fun trackEvent(event: AdjustEvent) {
        Log.i(TAG, "event ${event.eventToken}" + (event.revenue?.let { " revenue $it ${event.currency}" } ?: ""))
    }
}

class AdjustConfig(val context: Context, val appToken: String?, val environment: String) {
    private var listener: OnAttributionChangedListener? = null

    fun setFbAppId(fbAppId: String?) {}
    /**
     * The level is ignored here, whereas the Adjust SDK sets its own logging level from it.
     */
    fun setLogLevel(logLevel: LogLevel) {}
    fun setOnAttributionChangedListener(listener: OnAttributionChangedListener?) {
        this.listener = listener
    }

    companion object {
        const val ENVIRONMENT_SANDBOX = "sandbox"
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

class AdjustEvent(val eventToken: String) {
    var revenue: Double? = null
        private set
    var currency: String? = null
        private set

    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }
}

class AdjustAttribution(val adid: String?)

fun interface OnAttributionChangedListener {
    fun onAttributionChanged(attribution: AdjustAttribution)
}

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS }
