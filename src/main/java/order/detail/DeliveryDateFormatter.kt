/*
 * Formats an epoch-millisecond time as delivery text. It gives tomorrow when the helper says the
 * date is tomorrow, otherwise weekday, day and month.
 */
package order.detail

import kotlinx.datetime.LocalDateTime

class DeliveryDateFormatter(
    private val dateTimeHelper: DateTimeHelper
) : DateFormatter {

    override fun format(epochMillis: Long): String {
        val time: LocalDateTime = dateTimeHelper.toLocalDateTime(epochMillis)
        return if (dateTimeHelper.isTomorrow(time)) {
            "tomorrow"
        } else {
            val day = dateTimeHelper.formatDayOfMonth(time.dayOfMonth)
            // Enum names become capitalised words, e.g. DECEMBER gives December and MONDAY gives
            // Monday.
            val month = time.month.name.lowercase().replaceFirstChar { it.uppercaseChar() }
            val dayOfWeek = time.dayOfWeek.name.lowercase().replaceFirstChar { it.uppercaseChar() }
            "$dayOfWeek, $day $month"
        }
    }
}
