package converter

import app.analytics6.ProductSource
import app.model.Item
import app.product.model.BrandEltebexBazaarModel
import app.product.model.DiscountUnit
import app.product.model.ProductModel
import app.product2.ProductPromoModel
import com.tech.bazaar.shared.catalog.product.data.model.TierModel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The product a stored basket row stands for, carrying the row's quantity and the given promo. The row
 * keeps no brand details, so the brand holds only its id; an unknown itemSource counts as NORMAL.
 */
fun Item.toProduct(promoId: ProductPromoModel?) = ProductModel(
    id = productId,
    title = title,
    imageUrl = imageUrl,
    description = description,
    actualPrice = actualPrice.toDouble(),
    discountedPrice = discountedPrice.toDouble(),
    retailPrice = retailPrice?.toDouble() ?: 0.0,
    variantId = variantId,
    tag = "",
    vendor = vendor,
    availableStock = availableStock,
    isProductReviewRequired = isProductReviewRequired == 1L,
    uomSale = uomSale,
    salesTaxId = salesTaxId,
    purchaseTaxId = purchaseTaxId,
    categoryName = categoryName,
    categoryId = categoryId,
    brandId = brandId,
    productPromoEntity = promoId,
    bundleId = bundleProductId,
    cartonSize = cartonSize?.toInt(),
    productSource = ProductSource.entries.firstOrNull { it.value == itemSource } ?: ProductSource.NORMAL,
    promoId = promoId?.promoId ?: this.promoId,
    privateQuantity = quantity.toInt(),
    brand = BrandEltebexBazaarModel("", "", false, 0.0, 0.0, 0.0, DiscountUnit.AMOUNT, brandId),
    tierGroupId = tierGroupId,
    pricingTiers = Json.decodeFromString(ListSerializer(TierModel.serializer()), pricingTiers)
)
