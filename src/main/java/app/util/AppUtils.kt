/*
 * Date helpers fixed to Locale.ENGLISH: pattern formatting, formatting with an ordinal day in
 * front, and parsing of a zone-less date-time that returns null on failure.
 */
package app.util

import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppUtils {

    companion object{
        fun formatDate(date: Date, format: String): String {
            return SimpleDateFormat(format, Locale.ENGLISH).format(Timestamp(date.time))
        }

        fun formatDateWithOrdinal(date: Date, format: String): String {
            val day = formatDate(date, "d").toInt()
            val suffix = when {
                // This check runs before the last-digit rules so that 11, 12 and 13 get th. After
                // it, 21 gives 21st, 22 gives 22nd and 23 gives 23rd.
                day % 100 in 11..13 -> "th"
                day % 10 == 1 -> "st"
                day % 10 == 2 -> "nd"
                day % 10 == 3 -> "rd"
                else -> "th"
            }
            val formattedDay = "$day$suffix"
            val formattedDate = formatDate(date, format)
            return "$formattedDay $formattedDate"
        }

        fun parseIsoDateTime(dateString: String): Date? {
            return try {
                // A new formatter is created on each call, so no SimpleDateFormat instance is
                // shared.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                // parse reads from the start of the string and ignores trailing text such as a
                // zone suffix. It is lenient and uses the default time zone.
                dateFormat.parse(dateString)
            } catch (e: Exception) {
                null
            }
        }
    }
}
