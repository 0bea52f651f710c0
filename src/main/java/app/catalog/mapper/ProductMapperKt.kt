package app.catalog.mapper

import app.analytics6.ProductSource
import app.product.model.BrandEltebexBazaarModel
import app.product.model.ProductModel
import app.product2.ProductPromoModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel

/**
 * Builds a catalog model from a search result that has no cart row yet, so it has no cart quantity
 * and no order cap. perBundleQuantity carries perBundleTotalQuantity. A missing retail price becomes
 * 0.0 and a missing uomSale becomes an empty string.
 */
fun fromSearchModel(
    searchModel: ProductSearchModel,
    bundleId: String?,
    promo: ProductPromoModel?,
    productSource: ProductSource,
    brandModel: BrandEltebexBazaarModel
) = with(searchModel) { ProductModel(
    id = id,
    title = title,
    imageUrl = imageUrl,
    description = description,
    actualPrice = actualPrice,
    discountedPrice = discountedPrice,
    retailPrice = retailPrice ?: 0.0,
    variantId = variantId,
    tag = tag,
    vendor = vendor,
    availableStock = availableStock,
    uomSale = uomSale ?: "",
    salesTaxId = salesTaxId,
    purchaseTaxId = purchaseTaxId,
    categoryName = categoryName,
    categoryId = categoryId,
    brandId = brandId,
    bundleId = bundleId,
    productPromoEntity = promo,
    perBundleQuantity = perBundleTotalQuantity,
    cartonSize = cartonSize,
    productSource = productSource,
    promoId = promoId,
    brand = brandModel,
    tierGroupId = tierGroupId,
    pricingTiers = pricingTiers
) }
