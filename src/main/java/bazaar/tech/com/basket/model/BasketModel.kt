/*
 * Holds one basket line item as a list row of type BASKET, carrying product, price, stock, tax,
 * category, promo and pricing tier data. Equality, hashing and the text form are written by hand
 * over the same constructor properties in the same order. A property added to the constructor must
 * be added to all three, or two items that differ only in that property will compare equal.
 * Doubles are compared with compareTo and hashed by their bit pattern, which keeps equals and
 * hashCode consistent for NaN and signed zero.
 */
package bazaar.tech.com.basket.model

import bazaar.tech.com.base.recyclerview.ViewType
import bazaar.tech.com.catalog.ui.search.model.TierModel
import com.dorbelia.database.entity.ProductPromoEntity
import tm.ProductSource

class BasketModel(
    val primaryId: String = "",
    val productId: String,
    val quantity: Int,
    val discountedPrice: Double,
    val actualPrice: Double,
    val retailPrice: Double,
    val variantId: String,
    val imageUrl: String,
    val title: String,
    val description: String,
    val vendor: String,
    val bookedAt: String?,
    val availableStock: Long,
    val uomSale: String?,
    val isProductReviewRequired: Boolean,
    val canProceedToOrder: Boolean,
    val salesTaxId: String?,
    val purchaseTaxId: String?,
    val categoryName: String,
    val categoryId: String,
    val brandId: String,
    val position: Int = 1,
    val productSource: ProductSource,
    @Transient
    val productPromoEntity: ProductPromoEntity?,
    val bundleId: String? = null,
    val creditFee: Int = 0,
    val cartonSize: Int?,
    val prevQuantity: Int = 0,
    val tierGroupId: String,
    val pricingTiers: List<TierModel>,
    val promoId: String
) : ViewType(ViewType.Type.BASKET) {

    /**
     * Only a strictly positive discountedPrice counts as a discount, so 0.0, negative values and
     * NaN all return false.
     */
    fun hasDiscount() = discountedPrice > 0

    /**
     * Checks identity, then type, then each property, and returns false at the first mismatch; a
     * subclass instance passes the type check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasketModel) return false

        if (primaryId != other.primaryId) return false
        if (productId != other.productId) return false
        if (quantity != other.quantity) return false
        // compareTo is used instead of != so that NaN equals NaN and 0.0 differs from -0.0, which
        // matches the bit-based hashing below.
        if (discountedPrice.compareTo(other.discountedPrice) != 0) return false
        if (actualPrice.compareTo(other.actualPrice) != 0) return false
        if (retailPrice.compareTo(other.retailPrice) != 0) return false
        if (variantId != other.variantId) return false
        if (imageUrl != other.imageUrl) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (vendor != other.vendor) return false
        if (bookedAt != other.bookedAt) return false
        if (availableStock != other.availableStock) return false
        if (uomSale != other.uomSale) return false
        if (isProductReviewRequired != other.isProductReviewRequired) return false
        if (canProceedToOrder != other.canProceedToOrder) return false
        if (salesTaxId != other.salesTaxId) return false
        if (purchaseTaxId != other.purchaseTaxId) return false
        if (categoryName != other.categoryName) return false
        if (categoryId != other.categoryId) return false
        if (brandId != other.brandId) return false
        if (position != other.position) return false
        if (productSource != other.productSource) return false
        // This comparison relies on ProductPromoEntity's own equals, while pricingTiers compares
        // list elements pairwise in order.
        if (productPromoEntity != other.productPromoEntity) return false
        if (bundleId != other.bundleId) return false
        if (creditFee != other.creditFee) return false
        if (cartonSize != other.cartonSize) return false
        if (prevQuantity != other.prevQuantity) return false
        if (tierGroupId != other.tierGroupId) return false
        if (pricingTiers != other.pricingTiers) return false
        if (promoId != other.promoId) return false

        return true
    }

    /**
     * Folds every property into the result with the multiplier 31, in the same order equals checks
     * them, and lets Int overflow wrap. Null nullable properties contribute 0.
     */
    override fun hashCode(): Int {
        var result = primaryId.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + quantity
        val doubleToLongBits = java.lang.Double.doubleToLongBits(discountedPrice)
        // Folds the 64-bit pattern into 32 bits by XORing its high half onto its low half. For
        // example, bits 0x0000000100000002 become 0x0000000100000003, and toInt keeps the low
        // half, giving 3.
        result = 31 * result + (doubleToLongBits xor (doubleToLongBits ushr 32)).toInt()
        val actualToBits = java.lang.Double.doubleToLongBits(actualPrice)
        result = 31 * result + (actualToBits xor (actualToBits ushr 32)).toInt()
        val retailToBits = java.lang.Double.doubleToLongBits(retailPrice)
        result = 31 * result + (retailToBits xor (retailToBits ushr 32)).toInt()
        result = 31 * result + variantId.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + vendor.hashCode()
        // A null bookedAt hashes as 0 here, the same as any other null nullable property.
        result = 31 * result + (bookedAt?.hashCode() ?: 0)
        result = 31 * result + availableStock.hashCode()
        result = 31 * result + (uomSale?.hashCode() ?: 0)
        result = 31 * result + isProductReviewRequired.hashCode()
        result = 31 * result + canProceedToOrder.hashCode()
        result = 31 * result + (salesTaxId?.hashCode() ?: 0)
        result = 31 * result + (purchaseTaxId?.hashCode() ?: 0)
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + categoryId.hashCode()
        result = 31 * result + brandId.hashCode()
        result = 31 * result + position
        result = 31 * result + productSource.hashCode()
        result = 31 * result + (productPromoEntity?.hashCode() ?: 0)
        result = 31 * result + (bundleId?.hashCode() ?: 0)
        result = 31 * result + creditFee
        result = 31 * result + (cartonSize?.hashCode() ?: 0)
        result = 31 * result + prevQuantity
        result = 31 * result + tierGroupId.hashCode()
        result = 31 * result + pricingTiers.hashCode()
        result = 31 * result + promoId.hashCode()
        return result
    }

    /**
     * Lists every property, including imageUrl and description, so the output can be long.
     */
    override fun toString(): String {
        return "BasketModel(primaryId=$primaryId, productId=$productId, quantity=$quantity, " +
                "discountedPrice=$discountedPrice, actualPrice=$actualPrice, " +
                "retailPrice=$retailPrice, variantId=$variantId, imageUrl=$imageUrl, title=$title, description=$description, vendor=$vendor, bookedAt=$bookedAt, " +
                "availableStock=$availableStock, uomSale=$uomSale, isProductReviewRequired=$isProductReviewRequired, " +
                "canProceedToOrder=$canProceedToOrder, salesTaxId=$salesTaxId, " +
                "purchaseTaxId=$purchaseTaxId, categoryName=$categoryName, " +
                "categoryId=$categoryId, brandId=$brandId, position=$position" +
                ", productSource=$productSource, productPromoEntity=$productPromoEntity" +
                ", bundleId=$bundleId, creditFee=$creditFee, cartonSize=$cartonSize" +
                ", prevQuantity=$prevQuantity" +
                ", tierGroupId=$tierGroupId, pricingTiers=$pricingTiers, promoId=$promoId)"
    }

}
