package formatting

/**
 * Grouped price text with at most two decimals, e.g. 1234.567 gives "1,234.57"; zero gives "0"
 * (the app's utils.formatPrice on the number's text).
 */
fun formatPrice(price: Double): String = utils.formatPrice(price.toString())
