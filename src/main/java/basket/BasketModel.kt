/*
 * Holds one basket line item as an immutable value whose equality, hash and text form are written
 * out by hand rather than generated. equals, hashCode and toString each walk the same fields in
 * the same order, so a new constructor field has to be added to all three. Otherwise equal items
 * could hash differently, or print without it.
 */
package basket

import app.analytics6.ProductSource
import app.product2.ProductPromoModel
import com.tech.bazaar.shared.catalog.product.data.model.TierModel

/**
 * Because equals, hashCode and toString are overridden, Kotlin does not generate them, but copy
 * and the componentN functions are still generated from the constructor parameters only. So copy
 * never takes creditFee as an argument, and destructuring never yields it.
 */
data class BasketModel(
    val primaryId: String,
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
    val isProductReviewRequired : Boolean,
    val canProceedToOrder: Boolean,
    val salesTaxId: String?,
    val purchaseTaxId: String?,
    val categoryName: String,
    val categoryId: String,
    val brandId: String,
    val position: Int,
    val productSource: ProductSource,
    val productPromoEntity: ProductPromoModel?,
    val bundleId: String?,
    val cartonSize: Int?,
    val prevQuantity: Int,
    val tierGroupId: String,
    val pricingTiers: List<TierModel>,
    val promoId: String
) {
    // Always 0, but still part of equality, hashing and toString (between bundleId and cartonSize).
    val creditFee = 0

    /**
     * Returns true at once for the same instance and false for any object that is not a
     * BasketModel. It then requires every field to match, stopping at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasketModel) return false
        // The three prices are compared with Double.compareTo instead of ==, which gives a total
        // order. For example, NaN.compareTo(NaN) is 0, so two items with NaN prices are equal,
        // while 0.0.compareTo(-0.0) is 1, so 0.0 and -0.0 make items unequal. The other fields use
        // ==, so nullable fields match when both are null.
        return primaryId == other.primaryId &&
            productId == other.productId &&
            quantity == other.quantity &&
            discountedPrice.compareTo(other.discountedPrice) == 0 &&
            actualPrice.compareTo(other.actualPrice) == 0 &&
            retailPrice.compareTo(other.retailPrice) == 0 &&
            variantId == other.variantId &&
            imageUrl == other.imageUrl &&
            title == other.title &&
            description == other.description &&
            vendor == other.vendor &&
            bookedAt == other.bookedAt &&
            availableStock == other.availableStock &&
            uomSale == other.uomSale &&
            isProductReviewRequired == other.isProductReviewRequired &&
            canProceedToOrder == other.canProceedToOrder &&
            salesTaxId == other.salesTaxId &&
            purchaseTaxId == other.purchaseTaxId &&
            categoryName == other.categoryName &&
            categoryId == other.categoryId &&
            brandId == other.brandId &&
            position == other.position &&
            productSource == other.productSource &&
            productPromoEntity == other.productPromoEntity &&
            bundleId == other.bundleId &&
            creditFee == other.creditFee &&
            cartonSize == other.cartonSize &&
            prevQuantity == other.prevQuantity &&
            tierGroupId == other.tierGroupId &&
            pricingTiers == other.pricingTiers &&
            promoId == other.promoId
    }

    /**
     * Combines fields in the same order as equals using the multiply-by-31-and-add scheme, and Int
     * overflow simply wraps. Double.hashCode is based on the same bit pattern that
     * Double.compareTo uses for equality. As a result, items that equals treats as equal,
     * including NaN prices, also get equal hashes.
     */
    override fun hashCode(): Int {
        var result = primaryId.hashCode()
        result = result * 31 + productId.hashCode()
        // Int fields such as quantity, position, creditFee and prevQuantity are added as their raw
        // value, since an Int's hash is itself.
        result = result * 31 + quantity
        result = result * 31 + discountedPrice.hashCode()
        result = result * 31 + actualPrice.hashCode()
        result = result * 31 + retailPrice.hashCode()
        result = result * 31 + variantId.hashCode()
        result = result * 31 + imageUrl.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + description.hashCode()
        result = result * 31 + vendor.hashCode()
        // A null nullable field contributes 0, so a null bookedAt and a string whose hash is 0 add
        // the same amount at this step.
        result = result * 31 + (bookedAt?.hashCode() ?: 0)
        result = result * 31 + availableStock.hashCode()
        result = result * 31 + (uomSale?.hashCode() ?: 0)
        result = result * 31 + isProductReviewRequired.hashCode()
        result = result * 31 + canProceedToOrder.hashCode()
        result = result * 31 + (salesTaxId?.hashCode() ?: 0)
        result = result * 31 + (purchaseTaxId?.hashCode() ?: 0)
        result = result * 31 + categoryName.hashCode()
        result = result * 31 + categoryId.hashCode()
        result = result * 31 + brandId.hashCode()
        result = result * 31 + position
        result = result * 31 + productSource.hashCode()
        result = result * 31 + (productPromoEntity?.hashCode() ?: 0)
        result = result * 31 + (bundleId?.hashCode() ?: 0)
        result = result * 31 + creditFee
        result = result * 31 + (cartonSize?.hashCode() ?: 0)
        result = result * 31 + prevQuantity
        result = result * 31 + tierGroupId.hashCode()
        result = result * 31 + pricingTiers.hashCode()
        result = result * 31 + promoId.hashCode()
        return result
    }

    /**
     * Lists all fields as name=value in declaration order. Nullable fields that are null print as
     * null, and the pricing tier list prints through its own toString.
     */
    override fun toString(): String {
        return "BasketModel(primaryId=$primaryId, productId=$productId, quantity=$quantity, " +
            "discountedPrice=$discountedPrice, actualPrice=$actualPrice, retailPrice=$retailPrice, " +
            "variantId=$variantId, imageUrl=$imageUrl, title=$title, description=$description, " +
            "vendor=$vendor, bookedAt=$bookedAt, availableStock=$availableStock, uomSale=$uomSale, " +
            "isProductReviewRequired=$isProductReviewRequired, canProceedToOrder=$canProceedToOrder, " +
            "salesTaxId=$salesTaxId, purchaseTaxId=$purchaseTaxId, categoryName=$categoryName, " +
            "categoryId=$categoryId, brandId=$brandId, position=$position, productSource=$productSource, " +
            "productPromoEntity=$productPromoEntity, bundleId=$bundleId, creditFee=$creditFee, " +
            "cartonSize=$cartonSize, prevQuantity=$prevQuantity, tierGroupId=$tierGroupId, " +
            "pricingTiers=$pricingTiers, promoId=$promoId)"
    }
}
