/*
 * Turns a phrase list into JSON text and back with Gson; a null column reads as an empty list.
 */
package com.ixmevel.repo.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixmevel.model.Phrase

class PhraseListConverter {
    @TypeConverter
    fun fromJson(value: String?): List<Phrase> {
        val gson = Gson()
        val type = object : TypeToken<List<Phrase>>() {}.type
        return value?.let { gson.fromJson<List<Phrase>>(it, type) } ?: emptyList()
    }

    @TypeConverter
    fun toJson2(list: List<Phrase>?): String {
        return Gson().toJson(list)
    }
}
