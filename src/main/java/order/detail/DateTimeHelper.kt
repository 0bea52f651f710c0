/*
 * Turns epoch milliseconds into local date-times, checks whether a date is tomorrow and formats
 * day numbers, always in the device's current time zone. The clock can be injected and defaults to
 * the system clock.
 */
package order.detail

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn

/** The device's date and time for the delivery date's text (DeliveryDateFormatter), in its time zone. */
class DateTimeHelper(private val clock: Clock = Clock.System) {
    /**
     * Looked up on every use, so a time-zone change on the device takes effect without creating a
     * new helper.
     */
    private val zone get() = TimeZone.currentSystemDefault()

    /**
     * The same instant gives a different local time in each zone, so the result depends on the
     * device's zone at the moment of the call.
     */
    fun toLocalDateTime(epochMillis: Long): LocalDateTime = Instant.fromEpochMilliseconds(epochMillis).toLocalDateTime(zone)

    /**
     * Compares dates only, so any time of day on the day after today counts as tomorrow.
     */
    fun isTomorrow(time: LocalDateTime): Boolean = time.date == clock.todayIn(zone).plus(1, DateTimeUnit.DAY)

    /** The day with its ordinal suffix: 1st, 2nd, 3rd, 4th; 11th to 13th. */
    fun formatDayOfMonth(day: Int): String = day.toString() + when {
        // Checked first, so 11, 12, 13 and 111 get "th" instead of "st", "nd" or "rd". For 21, 21
        // % 100 is 21 (not 11..13) and 21 % 10 is 1, giving "21st".
        day % 100 in 11..13 -> "th"
        day % 10 == 1 -> "st"
        day % 10 == 2 -> "nd"
        day % 10 == 3 -> "rd"
        else -> "th"
    }
}
