/*
 * Implements DateHelper on kotlinx-datetime, taking the current moment from the injected Clock and
 * zones from the system default. String formatters parse through parseLocalDateTime, which tries
 * an offset-free date-time before an Instant, and format, formatDate and formatMillis then build
 * their text in formatParts. Parse failures come back as 0L or an empty string instead of
 * exceptions.
 */
package dates

import clock.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.math.abs

class DateHelperImpl(
    private val clock: Clock,
) : DateHelper {
    /**
     * Unparseable input reads as 0L, the epoch, so the result becomes the seconds since 1970. abs
     * treats past and future alike, so 90500 ms apart gives 90.
     */
    override fun secondsSince(dateTime: String): Int {
        val ms =
            parseToEpochMillis(dateTime, TimeZone.currentSystemDefault())
                .let { abs(it - clock.currentMillis()) }
        return (ms / 1000).toInt()
    }

    override fun ordinalSuffix(day: Int): String {
        val suffixes = arrayOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")
        // Checking day % 100 keeps 11–13 (and 111–113) on th. Otherwise the last digit picks from
        // suffixes, so 22 gives suffixes[2] and becomes 22nd.
        return when (day % 100) {
            11, 12, 13 -> "${day}th"
            else -> "$day${suffixes[day % 10]}"
        }
    }

    override fun toLocalDateTime(millis: Long): LocalDateTime {
        val tz = TimeZone.currentSystemDefault()
        return Instant
            .fromEpochMilliseconds(millis)
            .toLocalDateTime(tz)
    }

    override fun format(date: String): String = formatDate(date, true, true, false)

    // A string is parsed as an Instant when it ends with 'Z', contains '+', or its last '-'
    // comes after index 10 (an offset rather than a date separator such as in "2024-01-15").
    // Anything else is parsed as a LocalDateTime in [tz].
    override fun parseToEpochMillis(
        iso: String?,
        tz: TimeZone,
    ): Long =
        try {
            if (iso == null || iso.isBlank()) {
                0L
            } else if (iso.endsWith("Z") || iso.contains("+") || (iso.contains("-") && iso.lastIndexOf("-") > 10)) {
                Instant.parse(iso).toEpochMilliseconds()
            } else {
                LocalDateTime.parse(iso).toInstant(tz).toEpochMilliseconds()
            }
        } catch (e: Exception) {
            // Any parse failure yields the same 0L as null input.
            0L
        }

    override fun formatMillis(millis: Long): String = formatParts(toLocalDateTime(millis), true, true, false)

    override fun formatDate(
        date: String,
        dayOfWeek: Boolean,
        month: Boolean,
        year: Boolean,
    ): String =
        try {
            formatParts(parseLocalDateTime(date), dayOfWeek, month, year)
        } catch (e: Exception) {
            ""
        }

    private fun parseLocalDateTime(date: String): LocalDateTime =
        try {
            LocalDateTime.parse(date)
        } catch (e: Exception) {
            // A string with an offset lands here and is shifted into the system zone, so
            // "2024-03-15T23:30:00Z" becomes the 16th in UTC+1. A failure here propagates to the
            // caller's catch.
            Instant.parse(date).toLocalDateTime(TimeZone.currentSystemDefault())
        }

    private fun formatParts(
        dateTime: LocalDateTime,
        dayOfWeek: Boolean,
        month: Boolean,
        year: Boolean,
    ): String {
        val day = dateTime.dayOfMonth
        val parts =
            buildList {
                if (dayOfWeek) {
                    // Enum names are upper case, so MONDAY becomes "Monday,", and its comma gives
                    // "Monday, 15th March" once joined.
                    add(
                        "${
                            dateTime.dayOfWeek.name
                                .lowercase()
                                .replaceFirstChar { it.uppercaseChar() }
                        },",
                    )
                }
                // The ordinal day is added whatever the flags are.
                add(ordinalSuffix(day))
                if (month) {
                    add(dateTime.month.name.lowercase().replaceFirstChar { it.uppercaseChar() })
                }
                if (year) {
                    add(dateTime.year.toString())
                }
            }
        return parts.joinToString(" ")
    }

    override fun isTomorrow(localDateTime: LocalDateTime): Boolean {
        val tz = TimeZone.currentSystemDefault()
        // Only the date is compared, so any time on tomorrow's date in the system zone matches.
        val tomorrow = clock.now().toLocalDateTime(tz).date.plus(1, DateTimeUnit.DAY)
        return localDateTime.date == tomorrow
    }

    override fun formatDayMonth(date: String): String =
        try {
            val dt = parseLocalDateTime(date)
            val day = dt.dayOfMonth
            val monthName = dt.month.name.lowercase().replaceFirstChar { it.uppercaseChar() }
            "${ordinalSuffix(day)} $monthName"
        } catch (e: Exception) {
            ""
        }
}
