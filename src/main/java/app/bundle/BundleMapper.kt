/*
 * Builds a basket Item from a ProductModel and a chosen quantity. The clock is read once for the
 * created and updated stamps and again through KarachiTimestampFormatter for bookedAt. Prices
 * become strings, booleans become 0 or 1, and the pricing tiers become a JSON array string through
 * kotlinx.serialization.
 */
package app.bundle

import app.model.Item
import app.product.model.ProductModel
import basket.KarachiTimestampFormatter
import clock.Clock
import com.tech.bazaar.shared.catalog.product.data.model.TierModel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import mapper.BundleMapperFactory

/**
 * The basket row for a product added with a quantity (the reverse of converter.toProduct). Rows are keyed by
 * variant id, so adding the same variant again replaces its row; bookedAt is the Karachi-time stamp.
 */
class BundleMapper(private val clock: Clock) : BundleMapperFactory {

    override fun toCartItemFromProduct(product: ProductModel, quantity: Int): Item {
        // One reading is shared by createdAt and updatedAt, so a fresh row always has them equal.
        val now = clock.currentMillis()
        // Several fields are fixed for a new row: prevQuantity 0, isPersonalizedProduct 0,
        // canProceedOrder 1 and position 1. The id reuses variantId, so the two are always equal.
        // cartonSize stays null when the product has none, and an empty tier list encodes as "[]".
        return Item(
            productId = product.id,
            variantId = product.variantId,
            title = product.title,
            imageUrl = product.imageUrl,
            description = product.description,
            actualPrice = product.actualPrice.toString(),
            discountedPrice = product.discountedPrice.toString(),
            retailPrice = product.retailPrice.toString(),
            vendor = product.vendor,
            brandId = product.brandId,
            availableStock = product.availableStock,
            uomSale = product.uomSale.orEmpty(),
            salesTaxId = product.salesTaxId,
            purchaseTaxId = product.purchaseTaxId,
            categoryId = product.categoryId,
            categoryName = product.categoryName,
            quantity = quantity.toLong(),
            bookedAt = KarachiTimestampFormatter(clock).format(),
            prevQuantity = 0,
            isPersonalizedProduct = 0,
            isProductReviewRequired = if (product.isProductReviewRequired) 1 else 0,
            canProceedOrder = 1,
            position = 1,
            itemSource = product.productSource.value,
            promoId = product.promoId,
            bundleProductId = product.bundleId,
            cartonSize = product.cartonSize?.toLong(),
            id = product.variantId,
            createdAt = now,
            updatedAt = now,
            tierGroupId = product.tierGroupId,
            pricingTiers = Json.encodeToString(ListSerializer(TierModel.serializer()), product.pricingTiers)
        )
    }
}
