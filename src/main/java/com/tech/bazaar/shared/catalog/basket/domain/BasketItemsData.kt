/*
 * Sums up a basket's products and bundles into flags that are worked out again on each access.
 */
package com.tech.bazaar.shared.catalog.basket.domain

/**
 * The basket's products and bundles together, with the stock and price flags the alert bar reads.
 */
data class BasketItemsData(
    val products: List<BasketProduct>,
    val bundles: List<BasketBundle>,
) {
    /**
     * Stock is a field on products but a function call on bundles; any single item sets the flag.
     */
    val isPartialOrOutOfStock: Boolean
        get() = products.any { it.isOutOfStock || it.isPartiallyAvailable } ||
            bundles.any { it.isOutOfStock() || it.isPartiallyAvailable() }

    val isPricingUpdated: Boolean
        get() = products.any { it.isPriceUpdated } || bundles.any { it.isPriceUpdated }

    fun hasEmptyValues(): Boolean = products.isEmpty() && bundles.isEmpty()
}
