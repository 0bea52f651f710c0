/*
 * Formats integers and numeric price strings with thousands grouping, keeping up to two decimals
 * for prices.
 */
package utils

import java.text.DecimalFormat

fun Int.formatThousands(): String {
    if (this == 0) return "0"
    val formatter = DecimalFormat("#,###")
    return formatter.format(this)
}

fun formatPrice(price: String): String {
    if (price.isBlank()) return "0"
    val originalString = price.replace(",", "")
    val formatter = DecimalFormat("#,###.##")
    // Unparseable text throws NumberFormatException; in an English locale, "1,234.567" becomes
    // 1234.567, then "1,234.57".
    return if (originalString.toDouble() == 0.0) "0" else formatter.format(originalString.toDouble())
}
