/*
 * Works on 24-hour "H:mm" prayer-time strings: it converts them to 12-hour text, shifts them by
 * one minute, or turns them into today's epoch milliseconds. It also maps day numbers and prayer
 * names to display labels. Parse failures fall back to the input unchanged, or to the current time
 * in toDate.
 */
package bazaar.tech.library.namaz.app.common

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/*
Extension Methods related to String(s)
 */
/*
Today's date at the given H:mm time, in milliseconds
 */
fun String.toDate(): Long = try {
    // The pattern expects DateUtil.getDateString() to give dd-MM-yyyy. For example, "16:03"
    // becomes "<date> 04:03 PM" before parsing.
    SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.ENGLISH).parse(
        "${DateUtil.getDateString() + " " + this.twelveHourFormat()}"
    ).time
} catch (e: ParseException) {
    e.printStackTrace()
    Date().time
}

fun String.addOneMinute(): String {
    val inFormat = SimpleDateFormat("H:mm", Locale.getDefault())
    return try {
        // Parsing only a time gives a date of 1 Jan 1970, so the minute shift wraps around
        // midnight: "23:59" becomes "0:00", and "09:05" becomes "9:06".
        val outTime = inFormat.parse(this)
        val c = Calendar.getInstance()
        c.time = outTime
        c.add(Calendar.MINUTE, +1)
        val newTime = c.time
        inFormat.format(newTime)
    } catch (e: ParseException) {
        e.printStackTrace()
        this
    }
}

fun String.minusOneMinute(): String {
    val inFormat = SimpleDateFormat("H:mm", Locale.getDefault())
    return try {
        // The same wrap applies in reverse, so "0:00" becomes "23:59".
        val outTime = inFormat.parse(this)
        val c = Calendar.getInstance()
        c.time = outTime
        c.add(Calendar.MINUTE, -1)
        val newTime = c.time
        inFormat.format(newTime)
    } catch (e: ParseException) {
        e.printStackTrace()
        this
    }
}

@JvmName("toPrayerString")
fun String.toPrayerString(): String {
    return if ("Dhuhr" == this) "Zuhr" else this
}

fun String.removePKT(): String {
    // Strips the timezone suffix, so "16:03 (PKT)" becomes "16:03".
    return replace(" (PKT)", "")
}

/**
 * Returns only the suffix. 11 to 13 give "th", 22 gives "nd", and non-numeric input throws
 * NumberFormatException.
 */
fun String.toOrdinalNumber(): String {
    val day = this.toInt()
    return if (day in 11..13) "th" else
        when (day % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
}

fun String.ashra(): String {
    // Days 1–10, 11–20 and 21–30 map to the three labels, and any other number gets plain "Ashra".
    return when (this.toInt().let { it }) {
        in 1..10 -> "Pehla Ashra"
        in 11..20 -> "Doosra Ashra"
        in 21..30 -> "Teesra Ashra"
        else -> "Ashra"
    }
}

fun String.twelveHourFormat(): String {
    return try {
        // "16:03" becomes "04:03 PM". Trailing text such as " (PKT)" is ignored by
        // DateFormat.parse, so it is tolerated as well.
        SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(
            SimpleDateFormat("H:mm", Locale.ENGLISH).parse(this)!!
        )
    } catch (ex: ParseException) {
        ex.printStackTrace()
        this
    }
}
