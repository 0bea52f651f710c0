/*
 * Price text for display; the original price and both discount values may be null.
 */
package app.products.presentation

data class PriceInfo(
    val price: String,
    val actualPrice: String?,
    val hasDiscount: Boolean,
    val isBulkProduct: Boolean = false,
    val discountPercentage: String?,
    val discountAbsoluteValue: String?,
)
