package dates

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone

/**
 * Date parsing and formatting that reads the current time from an injected clock and uses the
 * system default timezone. Most formatting methods return an empty string instead of throwing when
 * the input will not parse. The exception is parseToEpochMillis, which returns 0L. A bad string
 * given to secondsSince therefore measures the distance from the epoch itself. Ordinal suffixes
 * follow English rules, with 11, 12 and 13 always taking "th".
 */
interface DateHelper {
    /**
     * Returns the absolute number of seconds between [dateTime] and the clock's current time.
     * [dateTime] is parsed as by [parseToEpochMillis], using the system default timezone.
     */
    fun secondsSince(dateTime: String): Int

    /** Returns the day number with its ordinal suffix — 1 → "1st", 2 → "2nd", etc. */
    fun ordinalSuffix(day: Int): String

    /**
     * Converts epoch millis to a [LocalDateTime] in the system default timezone.
     */
    fun toLocalDateTime(millis: Long): LocalDateTime

    /**
     * Formats an ISO 8601 date string as e.g. "Monday, 15th March". Returns "" on failure.
     */
    fun format(date: String): String

    /** Parses an ISO 8601 date string and returns its epoch millis, or 0L when it is null, blank or invalid. */
    fun parseToEpochMillis(iso: String?, tz: TimeZone): Long

    /**
     * Formats epoch millis as e.g. "Monday, 15th March" (system timezone).
     */
    fun formatMillis(millis: Long): String

    /**
     * Formats an ISO 8601 date string with explicit control over which parts are included.
     *
     * [dayOfWeek] — include the weekday name (e.g. "Monday")
     * [month]     — include the full month name (e.g. "March")
     * [year]      — include the four-digit year
     *
     * With all three flags false the returned string contains only the bare day number
     * (e.g. "15th"). Returns "" on failure.
     */
    fun formatDate(
        date: String,
        dayOfWeek: Boolean,
        month: Boolean,
        year: Boolean,
    ): String

    /** Returns `true` when [localDateTime] falls on the calendar day after today (system zone). */
    fun isTomorrow(localDateTime: LocalDateTime): Boolean

    /**
     * Formats an ISO 8601 date string as e.g. "4th March" (day + ordinal suffix + month name,
     * no weekday, no year). Returns "" on failure.
     */
    fun formatDayMonth(date: String): String
}
