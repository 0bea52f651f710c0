/*
 * Holds a catalog product's pricing, stock and cart state and works out which unit price applies.
 * Tier pricing picks the last tier, in ascending minimumQuantity order, whose minimum the current
 * cartQuantity reaches, so set cartQuantity before reading tier-based prices. A promo counts as
 * active only with a promoId and a nonzero discountedPrice. getDisplayPrice and getFinalPrice
 * stack tier and promo discounts. minPrice and maxPrice give the range that tiers and slabs span.
 */
package app.product.model

import app.product2.ProductPromoModel
import app.analytics6.ProductSource
import com.tech.bazaar.shared.catalog.product.data.model.TierModel

/**
 * An orderSkuCap below zero means no per-order cap, since isAtMaxQuantity then uses stock alone; a
 * discountedPrice of 0.0 means no discount throughout.
 */
data class ProductModel(
    val primaryId: String = "",
    val id: String,
    val title: String,
    val imageUrl: String,
    val description: String,
    val actualPrice: Double,
    var discountedPrice: Double,
    val retailPrice: Double,
    val variantId: String,
    val tag: String,
    val vendor: String,
    val availableStock: Long,
    val orderSkuCap: Int = -1,
    val isProductReviewRequired: Boolean = false,
    val uomSale: String?,
    val salesTaxId: String,
    val purchaseTaxId: String,
    val categoryName: String,
    val categoryId: String,
    val brandId: String,
    val productPromoEntity: ProductPromoModel?,
    val bundleId: String? = null,
    val perBundleQuantity: Int? = 1,
    val creditFee: Int = 0,
    val cartonSize: Int?,
    val productSource: ProductSource,
    val promoId: String?,
    var privateQuantity: Int = 0,
    val brand: BrandEltebexBazaarModel,
    val tierGroupId: String,
    val pricingTiers: List<TierModel>,
    var searchFilterCategory: String = ""
) {

    // Quantity currently held in the cart; starts from privateQuantity
    var cartQuantity = privateQuantity

    /**
     * Sorts tiers by ascending minimumQuantity, which getTierIndex depends on to find the highest
     * tier reached.
     */
    class TierQuantityComparator : Comparator<TierModel> {
        override fun compare(o1: TierModel, o2: TierModel): Int {
            return compareValues(o1.minimumQuantity, o2.minimumQuantity)
        }
    }

    /**
     * Re-sorts on every read; sortedWith is stable, so tiers with equal minimums keep their list
     * order.
     */
    val sortedTiers : List<TierModel>
        get() = pricingTiers.sortedWith(TierQuantityComparator())

    fun hasActivePromo(): Boolean {
        // The promo entity's promoId wins; a null entity or a null promoId on it falls back to the
        // product's own promoId field.
        val promoId = productPromoEntity?.promoId ?: promoId
        return !promoId.isNullOrEmpty() && discountedPrice!=0.0
    }

    fun hasPricingTiers(): Boolean {
        return sortedTiers.isNotEmpty()
    }

    /**
     * True when the smallest slab quantity fits within available stock; e.g. slabs of 5 and 10
     * with stock 6 gives true, while a null entity or an empty slab list gives false.
     */
    fun hasPromoStock(): Boolean {
        if (productPromoEntity == null) {
            return false
        }
        val promoList = productPromoEntity.promoSlabList
        if (promoList.isEmpty()) {
            return false
        }
        val promoSlab = promoList.minByOrNull { it.quantity }
        val promoStock = promoSlab?.quantity ?: 0L
        val availableStock = availableStock
        return promoStock.toDouble() <= availableStock
    }

    /**
     * A reached tier priced at 0, or no tier reached, counts as no tier pricing.
     */
    fun hasTierPricing(): Boolean {
        return hasPricingTiers() && tierPrice > 0
    }

    val tierPrice : Double
        get() {
            val tierIndex = getTierIndex()
            if (tierIndex != -1) {
                val tiers = sortedTiers
                val tier = tiers[tierIndex]
                return tier.price
            }
            return 0.0
        }

    /**
     * indexOfLast over ascending minimums returns the highest tier reached; e.g. minimums 1, 10,
     * 50 with cartQuantity 12 gives 1, and a quantity below every minimum gives -1.
     */
    fun getTierIndex() : Int {
        val tiers = sortedTiers
        return tiers.indexOfLast { cartQuantity >= it.minimumQuantity }
    }

    /**
     * Picks the largest slab whose quantity does not exceed the given quantity; e.g. slabs 5 and
     * 10 with quantity 7 gives the 5 slab, and when none qualifies the result is null.
     */
    fun getApplicablePromo(quantity: Int): ProductPromoModel.ProductPromoSlabModel? {
        return productPromoEntity
            ?.promoSlabList
            ?.filter { it.quantity <= quantity }
            ?.maxByOrNull { it.quantity }
    }

    fun hasStock(): Boolean {
        return availableStock > 0
    }

    fun hasDiscountedPrice(): Boolean {
        return discountedPrice != 0.0
    }

    /**
     * With tiers, compares actualPrice against the highest-minimum tier less any promo discount;
     * e.g. actual 100, discounted 90 with a promo, top tier 80 gives 100 - (80 - 10) = 30. Without
     * tiers, the largest-quantity slab's discount is returned, or 0.
     */
    fun getSavingsAmount(): Double {
        val savings = if (hasPricingTiers()) {
            val bestTier = sortedTiers.maxByOrNull { it.minimumQuantity }
            val bestTierPrice = bestTier?.price ?: 0.0
            val promoDiscount = if (hasActivePromo()) actualPrice - discountedPrice else 0.0
            actualPrice - (bestTierPrice - promoDiscount)
        } else {
            val bestVolumePromo = productPromoEntity?.promoSlabList?.maxByOrNull { it.quantity }
            val volumeDiscount = bestVolumePromo?.discount ?: 0.0
            volumeDiscount
        }

        return savings
    }

    /**
     * Both tier branches reduce to discountedPrice whenever it is nonzero, so this returns
     * discountedPrice with tiers and a discount, else actualPrice.
     */
    fun getAdjustedPrice() : Double {
        val basePrice = if (hasPricingTiers() && hasActivePromo()) {
            val promoDiscount = if (hasActivePromo()) actualPrice - discountedPrice else 0.0
            actualPrice - promoDiscount
        } else if (hasPricingTiers() && hasDiscountedPrice()) {
            discountedPrice
        } else actualPrice

        return basePrice
    }

    /**
     * The tier discount and promo discount add; e.g. actual 100, tier 85, discounted 90 gives 100
     * - (10 + 15) = 75. Without tier pricing, any nonzero discountedPrice is shown.
     */
    fun getDisplayPrice(): Double {
        return when {
            hasTierPricing() && hasActivePromo() -> {
                val tierDiscount = actualPrice - tierPrice
                val promoDiscount = actualPrice - discountedPrice
                actualPrice - (promoDiscount + tierDiscount)
            }
            hasTierPricing() && hasDiscountedPrice() -> {
                tierPrice
            }
            hasTierPricing() -> {
                tierPrice
            }
            hasActivePromo() || hasDiscountedPrice() -> {
                discountedPrice
            }
            else -> actualPrice
        }
    }

    fun isVolumetricPromo(): Boolean {
        // Needs promo stock as well as an exact, case-sensitive match on the promo type string.
        return hasPromoStock() && productPromoEntity?.type == "VOLUMETRIC"
    }

    /**
     * Gives the same value as getDisplayPrice in every branch, including a nonzero discountedPrice
     * without an active promo.
     */
    fun getFinalPrice(): Double {
        return when {
            hasTierPricing() && hasActivePromo() -> {
                val promoDiscount = actualPrice - discountedPrice
                val tierDiscount = actualPrice - tierPrice
                actualPrice - (promoDiscount + tierDiscount)
            }
            hasTierPricing() && hasDiscountedPrice() -> {
                tierPrice
            }
            hasTierPricing() -> {
                tierPrice
            }
            hasActivePromo() -> {
                discountedPrice
            }
            else -> {
                // Without tiers or an active promo, this returns discountedPrice when it is set,
                // else actualPrice.
                if (hasDiscountedPrice()) discountedPrice else actualPrice
            }
        }
    }

    fun hasDiscount() : Boolean {
        return hasTierPricing() || hasActivePromo() || hasDiscountedPrice()
    }

    /**
     * With cap 3 and stock 10 the limit is 3, so cartQuantity 3 is at max; with zero stock any
     * quantity is at max.
     */
    val isAtMaxQuantity: Boolean
        get() {
            val maxAllowed = when {
                orderSkuCap >= 0 -> minOf(availableStock, orderSkuCap.toLong())
                else -> availableStock
            }
            return cartQuantity.toLong() >= maxAllowed
        }

    val hasCartQuantity: Boolean
        get() = cartQuantity > 0

    /** Unit price before any tier or slab applies: the top of the price range product details shows. */
    fun maxPrice(): Double = getAdjustedPrice()

    /**
     * Lowest unit price a tier or a promo slab reaches (tier prices less the promo discount, slab
     * prices actualPrice less the slab's discount); maxPrice when there is neither.
     */
    fun minPrice(): Double {
        // The slab bound uses the largest slab discount, and maxPrice is always in the list, so
        // min() never sees an empty list; e.g. actual 100, no promo, tiers 80 and 70, top slab
        // discount 25 gives min(70, 75, 100) = 70.
        val promoDiscount = if (hasActivePromo()) actualPrice - discountedPrice else 0.0
        val tierMin = sortedTiers.minOfOrNull { it.price - promoDiscount }
        val slabMin = productPromoEntity?.promoSlabList?.maxOfOrNull { it.discount }?.let { actualPrice - it }
        return listOfNotNull(tierMin, slabMin, maxPrice()).min()
    }

}
