/*
 * Exposes a lazily created, shared FirebaseAnalytics instance as a Firebase extension property,
 * with double-checked locking so that concurrent first calls create it once.
 */
package analytics.firebase

import com.google.firebase.Firebase
import com.google.firebase.app
import com.google.firebase.analytics.FirebaseAnalytics

private val lock = Any()
/**
 * Volatile so that a reference written inside the lock is visible to the unlocked fast-path read.
 */
@Volatile
private var cachedAnalytics: FirebaseAnalytics? = null

val Firebase.firebase: FirebaseAnalytics
    get() = if (cachedAnalytics != null) {
        cachedAnalytics!!
    } else {
        synchronized(lock) {
            if (cachedAnalytics == null) {
                cachedAnalytics = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
            }
            cachedAnalytics!!
        }
    }
