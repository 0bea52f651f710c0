/*
 * Formats a Double as a price by passing its toString form to utils.formatPrice.
 */
package app.format

fun Double.formatPrice(): String = utils.formatPrice(toString())
