/*
 * Converts between Date and Long for Room columns.
 */
package converters

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room stores the entities' dates as epoch milliseconds.
 */
class Converters {
    /**
     * Null passes through as null in both directions.
     */
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
