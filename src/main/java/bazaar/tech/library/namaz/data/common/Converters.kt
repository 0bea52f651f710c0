/*
 * Room type converters that store a List<String> column as a JSON array string and read it back
 * with Gson, so the two methods must stay inverse.
 */
package bazaar.tech.library.namaz.data.common

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.StringReader
import java.lang.reflect.Type

class Converters {
    @TypeConverter
    fun fromArrayList(list: List<String>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromString(value: String): List<String> {
        // TypeToken keeps the element type that erasure would drop, so Gson builds a List<String>.
        val listType: Type = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(StringReader(value), listType)
    }
}
