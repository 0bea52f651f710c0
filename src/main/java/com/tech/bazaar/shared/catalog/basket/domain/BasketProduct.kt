/*
 * Models a basket line item and derives its unit price, totals, discount and stock status from
 * stored prices, quantity and pricing tiers. Every derived value is a getter that is recomputed on
 * each read, so a copy with a new quantity can pick a different tier. Tier selection sorts tiers
 * by minimum quantity and takes the highest tier the quantity reaches. The price getters then
 * combine that tier price with the promo or flat discounted price in a fixed order of precedence.
 */
package com.tech.bazaar.shared.catalog.basket.domain

import com.tech.bazaar.shared.catalog.product.data.model.TierModel
import kotlinx.serialization.Serializable

@Serializable
data class BasketProduct(
    val id: String,
    val title: String,
    val imageUrl: String,
    val discountedPrice: Double,
    val actualPrice: Double,
    val retailPrice: Double,
    val quantity: Int,
    val promoId: String,
    val availableStock: Long,
    val variantId: String,
    val categoryId: String,
    val isPriceUpdated: Boolean = false,
    val volumeMetricSlab: List<VolumetricModel>?,
    val tierGroupId: String,
    private val pricingTiers: List<TierModel>,
    val bundleId: String?
) {
    // Tiers exposed in ascending order of minimum quantity
    fun getPricingTiers() =
        pricingTiers.sortedWith(MinimumQuantityComparator())

    /**
     * Uses the same precedence as price, but with no discount it returns discountedPrice rather
     * than actualPrice.
     */
    val availableDiscount
        get() = when {
            hasTierAndPromoDiscount() -> tierAndPromoDiscount
            hasTierAndFlatDiscount() || hasTierDiscount() -> tierDiscount
            hasPromoDiscount() -> discountedPrice
            else -> discountedPrice
        }

    val price: Double
        get() = when {
            hasTierAndPromoDiscount() -> tierAndPromoDiscount
            hasTierAndFlatDiscount() || hasTierDiscount() -> tierDiscount
            hasPromoDiscount() -> discountedPrice
            hasFlatDiscount() -> discountedPrice
            else -> actualPrice
        }

    val subTotal
        get() = actualPrice * quantity

    /**
     * Example: actual 100, availableDiscount 90 and quantity 2 give 20; the result is 0.0 when no
     * discount applies.
     */
    val totalDiscount
        get() = if (hasDiscountedPrice()) (actualPrice - availableDiscount) * quantity else 0.0

    val totalPrice
        get() = price * quantity

    val isInStock
        get() = quantity <= availableStock

    val isOutOfStock
        get() = availableStock == 0L

    /**
     * Quantity 5 with stock 3 is partial, while stock 0 counts as out of stock and not partial.
     */
    val isPartiallyAvailable
        get() = quantity > availableStock && availableStock != 0L

    val isQuantityUnavailable
        get() = quantity > availableStock

    val isTierBased
        get() = pricingTiers.isNotEmpty()

    val isVolumetric
        get() = volumeMetricSlab != null

    fun hasDiscountedPrice(): Boolean {
        return hasTierDiscount() || hasPromoDiscount() || hasFlatDiscount()
    }

    private fun hasFlatDiscount(): Boolean {
        return discountedPrice != 0.0
    }

    private fun hasPromoDiscount(): Boolean {
        return promoId.isNotEmpty() && discountedPrice != 0.0
    }

    private fun hasTierAndFlatDiscount(): Boolean {
        return hasTierDiscount() && hasFlatDiscount()
    }

    private fun hasTierAndPromoDiscount(): Boolean {
        return hasTierDiscount() && hasPromoDiscount()
    }

    private fun hasTierDiscount(): Boolean {
        return isTierBased && tierDiscount > 0
    }

    /**
     * Tiers with minimums 1, 5 and 10 and quantity 7 give index 1; a quantity below every minimum
     * gives -1, so tierDiscount falls to 0.0.
     */
    private val appliedTierIndex
        get() =
            getPricingTiers().indexOfLast {
                quantity >= it.minimumQuantity
            }

    /**
     * Reduces to discountedPrice + tierDiscount - actualPrice, so actual 100, discounted 90 and
     * tier 80 give 70.
     */
    private val tierAndPromoDiscount
        get() = actualPrice - (actualPrice - discountedPrice + (actualPrice - tierDiscount))

    private val tierDiscount
        get() = if (appliedTierIndex != -1) getPricingTiers().get(appliedTierIndex).price else 0.0
}
