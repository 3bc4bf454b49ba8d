/*
 * Provides one shared Room database for favourite ringtones, built on the first getDatabase call
 * and reused after that, with callers working through its DAO.
 */
package com.evnelia.data.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ringtone.favourites.FavouriteDao

/**
 * Because of fallbackToDestructiveMigration, raising this version without a migration drops the
 * stored favourites rather than crashing.
 */
@Database(entities = [RingtoneFavourites::class], version = 2, exportSchema = false)
abstract class FavouritesDatabase : RoomDatabase() {

    abstract fun favouritesDao(): FavouriteDao

    companion object {
        /**
         * Volatile makes a write from one thread visible to the lock-free read in getDatabase.
         */
        @Volatile
        private var instance: FavouritesDatabase? = null
        private fun buildDatabase(context: Context): FavouritesDatabase {
            return Room.databaseBuilder(
                context,
                FavouritesDatabase::class.java,
                "ringtone_fav_room_database"
            )
                .fallbackToDestructiveMigration()
                .build()
        } // buildDatabase
        fun getDatabase(context: Context): FavouritesDatabase {
            return instance ?: synchronized(this) {
                // Reading again under the lock stops two threads that both saw null from building
                // two databases.
                val instance = FavouritesDatabase.instance
                    ?: buildDatabase(context).also { FavouritesDatabase.instance = it }
                instance
            } // synchronized
        } // getDatabase
    } // companion
} // FavouritesDatabase
