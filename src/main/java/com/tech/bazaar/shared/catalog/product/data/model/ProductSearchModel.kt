/*
 * Holds one product search result as a kotlinx-serializable record, reading the JSON keys "tiers"
 * and "category" into renamed properties and leaving primaryId and remoteSourceId out of
 * serialization. The helper methods choose the price to show, preferring a positive discounted
 * price.
 */
package com.tech.bazaar.shared.catalog.product.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Data class representing a product search model.
 */
@Serializable
data class ProductSearchModel(
    val id: String,
    val title: String,
    val imageUrl: String,
    val description: String,
    val discountedPrice: Double,
    val actualPrice: Double,
    val retailPrice: Double?,
    val tierGroupId: String = "",
    @SerialName("tiers") val pricingTiers: List<TierModel> = emptyList(),
    val variantId: String,
    val vendor: String,
    var availableStock: Long,
    val uomSale: String?,
    val salesTaxId: String = "",
    val purchaseTaxId: String = "",
    @SerialName("category") val categoryName: String = "",
    val categoryId: String = "",
    val brandId: String = "",
    val promoId: String? = "",
    var quantityInBundle: Int? = 1,
    var perBundleTotalQuantity: Int? = 1,
    var cartonSize: Int? = 0,
    val tag: String = "",
    @Transient var primaryId: String = ""
) {
    /**
     * Declared in the body, so it is excluded from equals, hashCode, copy and toString.
     */
    @Transient
    var remoteSourceId: String = ""

    fun hasActualPrice(): Boolean {
        // The price is truncated before comparing, so 0.5 counts as no actual price.
        return this.actualPrice.toInt() > 0
    }

    fun hasDiscount(): Boolean {
        return this.discountedPrice > 0.0
    }

    /**
     * Discounted 80.0 with actual 100.0 returns 80.0, while discounted 0.0 falls back to 100.0.
     */
    fun getPrice(): Double = if (this.hasDiscount()) this.discountedPrice else this.actualPrice
}
