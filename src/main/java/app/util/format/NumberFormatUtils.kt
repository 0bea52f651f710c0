/*
 * Formats a number with US digit grouping, so 1234567 becomes 1,234,567. A null input returns an
 * empty string.
 */
package app.util.format

import java.text.NumberFormat
import java.util.Locale

fun formatNumber(number: Number?): String {
    val numberFormat = NumberFormat.getInstance(Locale.US) // Use Locale.US for comma-separated formatting
    return number?.let { numberFormat.format(it) }?: ""
}
