/*
 * Provides one process-wide Room database of TranslationRequest rows, reached through its history
 * DAO. getDatabase builds it on the first call and returns that same instance on later calls.
 */
package com.alvolor.repo

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import history.TranslateHistoryDao
import history.TranslationRequest

@Database(entities = [TranslationRequest::class], version = 1)
abstract class TranslateHistoryDatabase : RoomDatabase() {

    abstract fun historyDao(): TranslateHistoryDao

    companion object {
        private var INSTANCE: TranslateHistoryDatabase? = null

        @Synchronized
        internal fun getDatabase(context: Context): TranslateHistoryDatabase {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(
                    context.applicationContext,
                    TranslateHistoryDatabase::class.java,
                    "Translate_History_Database"
                ).fallbackToDestructiveMigration().build()
            }
            return INSTANCE!!
        }
    }

}
