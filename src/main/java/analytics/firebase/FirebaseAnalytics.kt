package analytics.firebase

import app.extensions.AnalyticsHolder
import app.extensions.instance
import com.google.firebase.analytics.FirebaseAnalytics

private val lock = Any()
@Volatile
private var cachedAnalytics: FirebaseAnalytics? = null

/**
 * Double-checked locking: the volatile read skips the lock once created, and the lock ensures one
 * instance.
 */
val AnalyticsHolder.firebase: FirebaseAnalytics
    get() = if (cachedAnalytics != null) {
        cachedAnalytics!!
    } else {
        synchronized(lock) {
            if (cachedAnalytics == null) {
                cachedAnalytics = FirebaseAnalytics.getInstance(AnalyticsHolder.instance.context)
            }
            cachedAnalytics!!
        }
    }
