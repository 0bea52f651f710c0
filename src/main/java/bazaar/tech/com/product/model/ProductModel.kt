/*
 * Models one catalog product as a list item and works out which unit price to show and charge from
 * actualPrice, discountedPrice, optional quantity-based pricing tiers and an optional promo
 * entity. The selected quantity lives in currentQuantity, which starts from privateQuantity.
 * setQuantity updates both and, while a promo is active, rewrites discountedPrice from the promo
 * slab for that quantity, so the price getters should be read after it. Tier lookups sort
 * pricingTiers by minimumQuantity on every call and pick the highest tier the quantity reaches.
 * List diffing treats id as item identity and the hand-written equals over constructor values as
 * content equality.
 */
package bazaar.tech.com.product.model

import bazaar.tech.com.base.recyclerview.ViewType
import bazaar.tech.com.catalog.ui.search.model.TierModel
import brand.BrandModel
import com.dorbelia.database.entity.ProductPromoEntity
import diff.CatalogUpdateIdentifier
import source.ProductSource
import util.NumberUtils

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
    val tag: String?,
    val vendor: String,
    val availableStock: Long,
    var orderSkuCap: Int = -1,
    val isProductReviewRequired: Boolean = false,
    val uomSale: String?,
    val salesTaxId: String,
    val purchaseTaxId: String,
    val categoryName: String,
    val categoryId: String,
    val brandId: String,
    val productPromoEntity: ProductPromoEntity?,
    val bundleId: String? = null,
    val perBundleQuantity: Int? = 1,
    val creditFee: Int = 0,
    val cartonSize: Int?,
    val productSource: ProductSource,
    val promoId: String?,
    var privateQuantity: Int = 0,
    val brand: BrandModel,
    val tierGroupId: String,
    val pricingTiers: List<TierModel>
) : ViewType(ViewType.type.PRODUCTS),
    CatalogUpdateIdentifier {

    /**
     * Sorts tiers in ascending order of minimumQuantity. Ties return 0, so the stable sortedWith
     * keeps equal tiers in their original list order.
     */
    class TierComparator : Comparator<TierModel> {
        override fun compare(o1: TierModel, o2: TierModel): Int {
            return if (o1.minimumQuantity > o2.minimumQuantity) {
                1
            } else if (o1.minimumQuantity < o2.minimumQuantity) {
                -1
            } else {
                0
            }
        }
    }

    fun isQuantitySelected() = currentQuantity > 0

    /**
     * Compares the Int quantity against the Long stock, so with availableStock 0 any quantity of
     * zero or more counts as the limit being reached.
     */
    fun isStockLimitReached() = currentQuantity >= availableStock

    private fun hasDiscountedPrice(): Boolean = discountedPrice != 0.0

    /**
     * This is not a constructor parameter, so copy, equals, hashCode and toString leave it out,
     * and a copy starts again from privateQuantity. Change it through setQuantity so that both
     * values stay in step.
     */
    var currentQuantity = privateQuantity

    fun hasPricingTiers(): Boolean = pricingTiers.isNotEmpty()

    val isPromoActive: Boolean
        get() = isPromoEligible() && productPromoEntity?.isActive() == true

    /**
     * A promo qualifies only if it has at least one slab and its minimum quantity fits within the
     * available stock. For example, a minimum of 10 against a stock of 8 gives false.
     */
    fun isPromoEligible(): Boolean {
        if (productPromoEntity == null) {
            return false
        }
        if (productPromoEntity.promoSlabs().isEmpty()) {
            return false
        }
        return productPromoEntity.minimumQuantity().toDouble() <= availableStock
    }

    /**
     * The code comes from the promo entity, falling back to promoId when the entity or its code is
     * null. It also needs a nonzero discountedPrice, so when setQuantity clears that price, this
     * check turns false.
     */
    private fun hasPromoCode(): Boolean =
        !(productPromoEntity?.promoCode() ?: promoId).isNullOrEmpty() && discountedPrice != 0.0

    /*
    Effective price when tier pricing is present
     */
    fun getEffectivePrice(): Double {
        // Without pricing tiers the result stays actualPrice even when a discount exists.
        var effectivePrice = actualPrice
        if (hasPricingTiers() && hasPromoCode()) {
            val discountedAmount =
                if (hasPromoCode()) actualPrice - discountedPrice else 0.0
            // With actual 100 and discounted 90 this gives 100 - (100 - 90) = 90, so both tier
            // branches end up at discountedPrice.
            effectivePrice -=   discountedAmount
        } else if (hasPricingTiers() && hasDiscountedPrice()) {
            effectivePrice = discountedPrice
        }
        return effectivePrice
    }

    /*
    Tier applicable value
     */
    val displayPrice
        get() =
            when {
                hasTierPrice() && hasPromoCode() -> {
                    // This stacks the tier saving and the promo saving. With actual 100, tier 95
                    // and discounted 90, the result is 100 - (5 + 10) = 85.
                    val costPrice = actualPrice - getTierPrice()
                    val costDiscountPrice = actualPrice - discountedPrice
                    actualPrice - (costPrice + costDiscountPrice)
                }
                (hasTierPrice() && hasDiscountedPrice()) || hasTierPrice() ->
                    getTierPrice()
                // hasPromoCode already requires a nonzero discountedPrice, so this branch
                // effectively fires on hasDiscountedPrice alone.
                hasPromoCode() || hasDiscountedPrice() ->
                    discountedPrice
                else ->
                    actualPrice
            }

    /**
     * Same tier-plus-promo stacking as displayPrice; with no tier, no promo and no discounted
     * price it returns actualPrice.
     */
    val payablePrice
        get(): Double =
            when {
                hasTierPrice() && hasPromoCode() -> {
                    val tierPrice = getTierPrice()
                    actualPrice - (actualPrice - discountedPrice + (actualPrice - tierPrice))
                }
                (hasTierPrice() && hasDiscountedPrice()) || hasTierPrice() ->
                    getTierPrice()
                hasPromoCode() || hasDiscountedPrice() ->
                    discountedPrice
                else ->
                    actualPrice
            }

    /**
     * With tiers, this takes the price of the tier with the largest minimumQuantity and subtracts
     * the promo saving if a promo code applies. For example, a top tier of 80 with actual 100 and
     * discounted 90 gives 80 - 10 = 70. Without tiers, it subtracts the entity's promoPrice from
     * actualPrice.
     */
    fun getDiscountAmount(): Double {
        var unitDiscount = actualPrice
        if (hasPricingTiers()) {
            val getMaxTierPrice = getSortedTiers().maxByOrNull { it.minimumQuantity }
            unitDiscount = NumberUtils.orZero(getMaxTierPrice?.price) -
                (if (hasPromoCode()) actualPrice - discountedPrice else 0.0)
        } else {
            unitDiscount -= NumberUtils.orZero(productPromoEntity?.promoPrice())
        }
        return unitDiscount
    }

    /**
     * This is false when the quantity is below the lowest tier minimum, because getTierPrice then
     * returns 0.0. It is also false when the matched tier's price is 0.
     */
    fun hasTierPrice(): Boolean = hasPricingTiers() && getTierPrice() > 0.0

    fun getSortedTiers(): List<TierModel> {
        return pricingTiers.sortedWith(TierComparator())
    }

    /**
     * Walks the sorted tiers from the end and returns the index of the first tier whose minimum
     * the quantity reaches, since nextIndex after previous points at the element just read. With
     * minimums [1, 10, 50] and quantity 12, it skips 50, matches 10 and returns 1. Quantity 0
     * returns -1.
     */
    fun getTierIndex(): Int {
        val sortedTiers = getSortedTiers()
        sortedTiers.listIterator(sortedTiers.size).run {
            while (hasPrevious()) {
                if (currentQuantity >= previous().minimumQuantity) {
                    return nextIndex()
                }
            }
        }
        return -1
    }

    private fun getTierPrice(): Double {
        val tierIndex = getTierIndex()
        return if (tierIndex != -1) {
            // Sorting again gives the same order getTierIndex used, because the stable sort runs
            // over the same list, so the index lines up.
            getSortedTiers()[tierIndex].price
        } else {
            0.0
        }
    }

    /**
     * The promo branch depends on currentQuantity being set first, because slabForQuantity reads
     * it.
     */
    fun setQuantity(quantity: Int) {
        currentQuantity = quantity
        if (isPromoActive) {
            productPromoEntity?.slabForQuantity(currentQuantity)?.discount()?.let {
                // The slab discount is an amount taken off the actual price. With actual 100 and
                // discount 15, discountedPrice becomes 85.
                discountedPrice = actualPrice - it
            } ?: run {
                // When no slab or discount matches, the price reverts to 0.0, which also turns off
                // hasDiscountedPrice and hasPromoCode.
                discountedPrice = 0.0
            }
        }
        // Keeping privateQuantity in step matters because equals and hashCode read it rather than
        // currentQuantity.
        privateQuantity = quantity
    }

    fun hasAnyDiscount() =
        hasTierPrice() || hasPromoCode() || hasDiscountedPrice()

    override fun areItemsTheSame(other: Any): Boolean {
        // The cast throws a ClassCastException if the diff compares this with another item type.
        other as ProductModel
        return this.id == other.id
    }

    override fun areContentsTheSame(other: Any): Boolean {
        other as ProductModel
        return this == other
    }

    /**
     * Compares every constructor property, including privateQuantity, but not currentQuantity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductModel) return false
        if (primaryId != other.primaryId) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (imageUrl != other.imageUrl) return false
        if (description != other.description) return false
        if (actualPrice.compareTo(other.actualPrice) != 0) return false
        if (discountedPrice.compareTo(other.discountedPrice) != 0) return false
        if (retailPrice.compareTo(other.retailPrice) != 0) return false
        if (variantId != other.variantId) return false
        if (tag != other.tag) return false
        if (vendor != other.vendor) return false
        if (availableStock != other.availableStock) return false
        if (orderSkuCap != other.orderSkuCap) return false
        if (isProductReviewRequired != other.isProductReviewRequired) return false
        if (uomSale != other.uomSale) return false
        if (salesTaxId != other.salesTaxId) return false
        if (purchaseTaxId != other.purchaseTaxId) return false
        if (categoryName != other.categoryName) return false
        if (categoryId != other.categoryId) return false
        if (brandId != other.brandId) return false
        if (productPromoEntity != other.productPromoEntity) return false
        if (bundleId != other.bundleId) return false
        if (perBundleQuantity != other.perBundleQuantity) return false
        if (creditFee != other.creditFee) return false
        if (cartonSize != other.cartonSize) return false
        if (productSource != other.productSource) return false
        if (promoId != other.promoId) return false
        if (privateQuantity != other.privateQuantity) return false
        if (brand != other.brand) return false
        if (tierGroupId != other.tierGroupId) return false
        if (pricingTiers != other.pricingTiers) return false
        return true
    }

    override fun hashCode(): Int {
        var result = primaryId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + description.hashCode()

        // Folding the doubleToLongBits value this way matches how Double.hashCode is computed.
        var temp = java.lang.Double.doubleToLongBits(actualPrice)
        result = 31 * result + (temp xor (temp ushr 32)).toInt()

        temp = java.lang.Double.doubleToLongBits(discountedPrice)
        result = 31 * result + (temp xor (temp ushr 32)).toInt()

        temp = java.lang.Double.doubleToLongBits(retailPrice)
        result = 31 * result + (temp xor (temp ushr 32)).toInt()

        result = 31 * result + variantId.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + vendor.hashCode()

        result = 31 * result + (availableStock xor (availableStock ushr 32)).toInt()
        result = 31 * result + orderSkuCap
        // These constants are the same values Boolean.hashCode uses.
        result = 31 * result + (if (isProductReviewRequired) 1231 else 1237)
        result = 31 * result + (uomSale?.hashCode() ?: 0)
        result = 31 * result + salesTaxId.hashCode()
        result = 31 * result + purchaseTaxId.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + brandId.hashCode()
        result = 31 * result + (productPromoEntity?.hashCode() ?: 0)
        result = 31 * result + (bundleId?.hashCode() ?: 0)
        result = 31 * result + (perBundleQuantity?.hashCode() ?: 0)
        result = 31 * result + creditFee
        result = 31 * result + (cartonSize?.hashCode() ?: 0)
        result = 31 * result + productSource.hashCode()
        result = 31 * result + (promoId?.hashCode() ?: 0)
        // Because privateQuantity feeds the hash, the hash code changes after setQuantity, so do
        // not call it while the model sits in a hash-based set or map.
        result = 31 * result + privateQuantity
        result = 31 * result + brand.hashCode()
        result = 31 * result + tierGroupId.hashCode()
        result = 31 * result + pricingTiers.hashCode()
        return result
    }

    override fun toString(): String {
        // currentQuantity is not printed, only privateQuantity.
        return "ProductModel(primaryId=$primaryId, id=$id, title=$title, imageUrl=$imageUrl, description=$description, actualPrice=$actualPrice, discountedPrice=$discountedPrice, retailPrice=$retailPrice, variantId=$variantId, tag=$tag, vendor=$vendor, availableStock=$availableStock, orderSkuCap=$orderSkuCap, isProductReviewRequired=$isProductReviewRequired, uomSale=$uomSale, salesTaxId=$salesTaxId, purchaseTaxId=$purchaseTaxId, categoryName=$categoryName, categoryId=$categoryId, brandId=$brandId, productPromoEntity=$productPromoEntity, bundleId=$bundleId, perBundleQuantity=$perBundleQuantity, creditFee=$creditFee, cartonSize=$cartonSize, productSource=$productSource, promoId=$promoId, privateQuantity=$privateQuantity, brand=$brand, tierGroupId=$tierGroupId, pricingTiers=$pricingTiers)"
    }
}
