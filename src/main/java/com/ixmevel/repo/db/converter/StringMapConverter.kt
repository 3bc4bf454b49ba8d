/*
 * Converts a string-to-string HashMap to JSON and back for Room, writing null as an empty string.
 */
package com.ixmevel.repo.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson

class StringMapConverter {
    @TypeConverter
    fun toJson3(map: HashMap<String, String>?): String {
        return if (map == null) "" else Gson().toJson(map)
    }

    @TypeConverter
    fun fromJson2(value: String): HashMap<String, String> {
        return Gson().fromJson(value, StringMapTypeToken().type)
    }
}
