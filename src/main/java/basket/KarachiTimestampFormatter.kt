/*
 * Formats the injected clock's current instant as wall-clock time in the Asia/Karachi zone, as
 * year-month-day hour:minute:second.
 */
package basket

import clock.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class KarachiTimestampFormatter(
    private val clock: Clock
) : BundleMapperFactory {
    /**
     * Reads the clock once, so every field comes from the same instant.
     */
    override fun format(): String {
        val local = clock.now().toLocalDateTime(TimeZone.of("Asia/Karachi"))
        val monthStr = local.monthNumber.padTwoDigits()
        val dayStr = local.dayOfMonth.padTwoDigits()
        val hourStr = local.hour.padTwoDigits()
        val minuteStr = local.minute.padTwoDigits()
        val secondStr = local.second.padTwoDigits()
        return buildString {
            append(local.year)
            append("-")
            append(monthStr)
            append("-")
            append(dayStr)
            append(" ")
            append(hourStr)
            append(":")
            append(minuteStr)
            append(":")
            append(secondStr)
        }
    }

    /**
     * Only values below 10 get a leading zero, so 3 becomes 03 and 12 stays 12. The year is
     * appended without padding.
     */
    private fun Int.padTwoDigits(): String {
        return if (this < 10) "0$this" else "$this"
    }
}
