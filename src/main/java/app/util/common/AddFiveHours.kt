/*
 * Parses the timestamp, adds five hours on a Calendar and formats the result back with the same
 * pattern.
 */
package app.util.common

import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Shifts a "yyyy-MM-dd'T'HH:mm:ss" UTC time to Pakistan time (AppHelper's, out of the build with
 * the rest of that class, which the lending limit's banner check needs).
 */
fun addFiveHours(utcDate: String): String {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    // Text that does not match the pattern throws a ParseException. Both parsing and formatting
    // use the default time zone, so the printed time is five hours later.
    val date = format.parse(utcDate)!!

    val calendar = Calendar.getInstance()
    calendar.time = date
    // Shifts by exactly five hours, so "2020-01-01T22:00:00" gives "2020-01-02T03:00:00".
    calendar.add(Calendar.HOUR, 5)

    val newDate = calendar.time
    // Formatting is fixed to English, while parsing follows the default locale.
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",Locale.ENGLISH)
    return formatter.format(Timestamp(newDate.time))
}
