package formatting

import java.text.DecimalFormat

/**
 * Grouped price text with at most two decimals, e.g. 1234.567 gives "1,234.57"; zero gives "0".
 */
fun formatPrice(price: Double): String = if (price == 0.0) "0" else DecimalFormat("#,###.##").format(price)
