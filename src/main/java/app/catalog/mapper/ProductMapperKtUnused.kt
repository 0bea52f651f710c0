package app.catalog.mapper

import app.model.Item
import app.product.domain.Product
import app.product.model.BrandModel
import app.product.model.ProductModel
import app.product.source.ProductSource
import app.product2.ProductPromoModel
import app.util.parseDouble
import com.tech.bazaar.shared.catalog.product.data.model.TierModel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

// ProductMapperKt's mappers of another product version (app.product.domain.Product, app.product.model.BrandModel,
// app.product.source.ProductSource are in no file), verbatim; kept out of the build.

/**
 * Builds a Product from a stored Item row. The flags are kept as Long, and only the value 1 counts
 * as true, so 0, 2 or any other value gives false.
 */
fun Item.toProduct(bundleId: String?, promo: ProductPromoModel?) =
    Product(
        itemRowId = itemRowId,
        productId = productId,
        quantity = quantity.toInt(),
        prevQuantity = prevQuantity.toInt(),
        actualPrice = parseDouble(actualPrice),
        discountedPrice = parseDouble(discountedPrice),
        retailPrice = parseDouble(retailPrice),
        variantId = variantId,
        imageUrl = imageUrl,
        productTitle = title,
        productDescription = description,
        vendor = vendor,
        bookedAt = bookedAt,
        availableStock = availableStock,
        uomSale = uomSale,
        isProductReviewRequired = isProductReviewRequired == 1L,
        canProceedOrder = canProceedOrder == 1L,
        cartonSize = cartonSize?.toInt(),
        salesTaxId = salesTaxId,
        purchaseTaxId = purchaseTaxId,
        categoryName = categoryName,
        categoryId = categoryId,
        brandId = brandId,
        position = position.toInt(),
        productSource = ProductSource.entries.firstOrNull { it.value == itemSource }
            ?: ProductSource.NORMAL,
        promo = promo,
        bundleId = bundleId,
        tierGroupId = tierGroupId,
        // pricing tiers are stored as a JSON string
        pricingTiers = pricingTiers.let { Json.decodeFromString(ListSerializer(TierModel.serializer()), it) },
        promoId = promoId ?: ""
    )

/**
 * promoId prefers the attached promo's id and falls back to the product's own promoId. Missing tax
 * ids become empty strings, while tag, building and addHoc are always cleared.
 */
fun Product.toCatalogItem(brand: BrandModel) = ProductModel(
    cartItemId = itemRowId,
    productId = productId,
    productTitle = productTitle,
    productImageUrl = imageUrl,
    productDescription = productDescription,
    actualPrice = actualPrice,
    discountedProductPrice = discountedPrice,
    retailPrice = retailPrice,
    variantId = variantId,
    tag = "",
    vendor = vendor,
    availableStock = availableStock,
    cap = orderSkuCap,
    uomSale = uomSale,
    salesTaxId = salesTaxId ?: "",
    purchaseTaxId = purchaseTaxId ?: "",
    productCategory = categoryName,
    categoryId = categoryId,
    brandId = brandId,
    brand = brand,
    promo = promo,
    building = null,
    addHoc = null,
    creditFee = creditFee,
    cartonSize = cartonSize,
    productSource = productSource,
    promoId = promo?.promoId ?: promoId,
    tierGroupId = tierGroupId,
    pricingTiers = pricingTiers
)
