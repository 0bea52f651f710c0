/*
 * Builds an ordinal day, the full month name and the year from an ISO-style timestamp. It parses
 * the same input three times and formats each part with its own SimpleDateFormat.
 */
package app.util.common

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * "2024-03-21T10:00:00" gives "21st March 2024" (AppHelper's, out of the build with the rest of that
 * class, which the credit details' lists need).
 */
fun formatOrdinalDate(input: String): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val monthFormat = SimpleDateFormat("MMMM", Locale.getDefault())
    val dayFormat = SimpleDateFormat("d", Locale.getDefault())
    val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())

    // Parsing throws on input not matching the pattern; the date carries no time zone and
    // is read in the default zone.
    val date = inputFormat.parse(input)!!
    // The "d" pattern has no leading zero, and the day is turned back into an Int so that the
    // suffix can be chosen arithmetically.
    val day = dayFormat.format(date).toInt()

    // Days 11 to 13 take "th" despite ending in 1 to 3, so 11 gives "11th" but 21 gives
    // "21st".
    val suffix = if (day % 100 in 11..13) "th" else {
        when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

    // Month names follow the default locale, so the English suffix can appear beside a month name
    // in another language.
    val month = monthFormat.format(inputFormat.parse(input)!!)
    val year = yearFormat.format(inputFormat.parse(input)!!)

    return "$day$suffix $month $year"
}
