/*
 * Stand-in for Firebase's entry points (the Firebase object and FirebaseApp). Nothing is sent
 * anywhere; the app is the running application.
 */
package com.google.firebase

import android.app.ActivityThread
import android.content.Context

object Firebase

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @JvmStatic
        fun getInstance(): FirebaseApp = FirebaseApp(ActivityThread.currentApplication())
    }
}

val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
