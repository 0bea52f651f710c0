/*
 * Small time helpers on the device's default calendar and time zone: they shift epoch milliseconds
 * by one minute and format times as "h:mm a" and dates as "dd-MM-yyyy" with English names.
 */
package bazaar.tech.library.namaz.app.common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {

    /**
     * Calendar.add rolls over day and month boundaries, so 00:00 on the 1st becomes 23:59 on the
     * previous day. On any exception the input comes back unchanged.
     */
    fun minusOneMinute(dateMilliSeconds: Long): Long = try {
        val calendar = Calendar.getInstance()
        calendar.time = Date(dateMilliSeconds)
        calendar.add(Calendar.MINUTE, -1)
        calendar.timeInMillis
    } catch (e: Exception) {
        dateMilliSeconds
    }

    fun addOneMinute(dateMilliSeconds: Long): Long = try {
        val calendar = Calendar.getInstance()
        calendar.time = Date(dateMilliSeconds)
        calendar.add(Calendar.MINUTE, 1)
        calendar.timeInMillis
    } catch (e: Exception) {
        dateMilliSeconds
    }

    fun getTimeString(timestamp: Long): String =
        SimpleDateFormat("h:mm a", Locale.ENGLISH).format(timestamp)

    /**
     * Moves today's date by addDate days, and a negative value goes back, so 1 on the 31st of
     * January yields the 1st of February.
     */
    fun getDateAfterString(addDate: Int): String {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, addDate)
        return sdf.format(calendar.getTime())
    }

    fun getDateString(): String {
        return SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(
            Calendar.getInstance().time
        )
    }

}
