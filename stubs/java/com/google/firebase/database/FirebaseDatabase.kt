/*
 * Stand-in for Firebase Realtime Database: writes are kept in memory for the process and written
 * to the log (tag "FirebaseDatabase"); nothing is sent anywhere.
 */
package com.google.firebase.database

import android.util.Log

class FirebaseDatabase private constructor() {
    private val values = HashMap<String, Any?>()

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, path)

    class DatabaseReference internal constructor(private val db: FirebaseDatabase, private val path: String) {
        fun setValue(value: Any?) {
            db.values[path] = value
            Log.i("FirebaseDatabase", "$path = $value")
        }
    }

    companion object {
        private val INSTANCE = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = INSTANCE
    }
}
