package util

import java.text.DecimalFormat

/**
 * Display forms of the top-up's numbers: a phone number with its middle hidden, an amount with
 * thousands separators.
 */
object MaskUtils {
    /** "03001234567" gives "0300*****67": the first four and the last two digits show. */
    fun mask(number: String): String =
        if (number.length <= 6) number else number.take(4) + "*".repeat(number.length - 6) + number.takeLast(2)

    /** "1500" gives "1,500"; text that is no number is shown as it is. */
    fun format(amount: String): String =
        amount.toDoubleOrNull()?.let { DecimalFormat("#,##0.##").format(it) } ?: amount
}
