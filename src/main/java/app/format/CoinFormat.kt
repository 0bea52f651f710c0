package app.format

import java.text.NumberFormat
import java.util.Locale

/**
 * A coin count as the app shows it, thousands grouped with commas ("1,250"). text is the count's
 * plain string form; it is shown unchanged when it does not hold that count.
 */
fun formatCoins(coins: Int, text: String): String =
    if (text.toIntOrNull() == coins) NumberFormat.getIntegerInstance(Locale.US).format(coins) else text
