/*
 * Serializable basket bundle whose computed members derive line totals and stock status from unit
 * prices, quantity and available stock.
 */
package com.tech.bazaar.shared.catalog.basket.domain

import kotlinx.serialization.Serializable

@Serializable
data class BasketBundle(
    val id: String,
    val title: String,
    val imageUrl: String,
    val quantity: Int,
    val availableStock: Long,
    val actualPrice: Double,
    val discountedPrice: Double,
    val products: List<BasketProduct>,
    val isPriceUpdated: Boolean = false,
) {
    val subTotal: Double get() = actualPrice * quantity
    /**
     * Any positive discountedPrice takes precedence, so 0.0 means no discount; e.g. actual 10,
     * discounted 8, quantity 3 gives 24 versus subTotal 30.
     */
    val totalPrice: Double get() = if (discountedPrice > 0.0) discountedPrice * quantity else actualPrice * quantity
    fun hasDiscountedPrice(): Boolean = discountedPrice > 0
    fun isOutOfStock(): Boolean = availableStock.toLong() == 0L
    /**
     * Stock 2 against quantity 5 qualifies; stock 0 does not, being out of stock.
     */
    fun isPartiallyAvailable(): Boolean =
        availableStock < quantity && availableStock != 0L
    fun isQuantityUnavailable(): Boolean = quantity > availableStock
    fun inStock(): Boolean = availableStock >= quantity
}
