/*
 * Builds and caches one Room database holding Category rows, whose phrase lists and string maps
 * are stored as JSON through the two registered converters.
 */
package com.ixmevel.repo.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixmevel.model.Category
import com.ixmevel.repo.db.converter.PhraseListConverter
import com.ixmevel.repo.db.converter.StringMapConverter
import dao.PhraseDao

@Database(entities = [Category::class], version = 1, exportSchema = false)
@TypeConverters(PhraseListConverter::class, StringMapConverter::class)
abstract class PhraseDatabase : RoomDatabase() {

    abstract fun phraseDao(): PhraseDao

    companion object {
        private var instance: PhraseDatabase? = null

        @Synchronized
        fun getDatabase(context: Context): PhraseDatabase {
            if (instance == null){
                // The database is created once from the application context; a version change
                // drops and rebuilds the tables rather than migrating them.
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    PhraseDatabase::class.java,
                    "ph_phrase_db"
                ).fallbackToDestructiveMigration().build()
            }
            return instance!!
        }
    }
}
