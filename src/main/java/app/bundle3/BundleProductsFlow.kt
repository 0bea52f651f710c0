/*
 * Turns a stream of flat joined rows, each pairing one bundle's columns with one item's columns,
 * into a stream of bundles with their product lists. BundleProductsFlow hands collection to its
 * source, wrapping the downstream collector in BundleProductsCollector. Each list the source emits
 * is grouped by bundle and converted, and then emitted downstream, so one source emission yields
 * one List<BundleWithItems>.
 */
package app.bundle3

import app.bundle2.GetAllBundleProductsRow
import app.bundle3.source.BundleProductsFlowSource
import app.model.Bundle
import app.model.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BundleProductsFlow(
    private val source: BundleProductsFlowSource
) : Flow<List<BundleWithItems>> {

    /**
     * Nothing is read until a caller collects, and each collect call runs source.collect again
     * with a fresh wrapper.
     */
    override suspend fun collect(collector: FlowCollector<List<BundleWithItems>>) {
        source.collect(BundleProductsCollector(collector))
    }

    /**
     * Generic over T so it can be passed to the source whatever element type that source declares;
     * emit recovers the real type by a cast.
     */
    class BundleProductsCollector<T>(
        private val collector: FlowCollector<List<BundleWithItems>>
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The source must emit lists of GetAllBundleProductsRow: the element type is unchecked
            // here, so a non-list value fails at this cast, while a wrong element type fails only
            // when a row's fields are read.
            val bundleProducts = value as List<GetAllBundleProductsRow>
            // Rows are grouped by their bundle columns; the item columns of each group become that bundle's products
            val bundledProducts =
                bundleProducts.groupBy {
                    // Rows join one group only when the Bundle values built from them compare
                    // equal; groupBy keeps groups in first-appearance order and rows in their
                    // original order, so rows A1, B1, A2 give bundle A with two products, then B
                    // with one.
                    Bundle(
                        id = it.bundleId,
                        title = it.bundleTitle,
                        imageUrl = it.bundleImageUrl,
                        discountedPrice = it.bundleDiscountedPrice,
                        actualPrice = it.bundleActualPrice,
                        availableStock = it.bundleAvailableStock,
                        quantity = it.bundleQuantity,
                        products = it.bundleProductSource,
                        createdAt = it.bundleCreatedAt,
                        updatedAt = it.bundleUpdatedAt,
                    )
                }
                    .map { (bundle, rows) ->
                        BundleWithItems(
                            bundle = bundle,
                            products = rows.map {
                                // Each row yields exactly one Product, so a bundle's product count
                                // equals its row count.
                                Product(
                                    productId = it.itemProductId,
                                    variantId = it.itemVariantId,
                                    title = it.itemTitle,
                                    imageUrl = it.itemImageUrl,
                                    description = it.itemDescription,
                                    actualPrice = it.itemActualPrice,
                                    discountedPrice = it.itemDiscountedPrice,
                                    retailPrice = it.itemRetailPrice,
                                    vendor = it.itemVendor,
                                    brandId = it.itemBrandId,
                                    availableStock = it.itemAvailableStock,
                                    uomSale = it.itemUomSale,
                                    salesTaxId = it.itemSalesTaxId,
                                    purchaseTaxId = it.itemPurchaseTaxId,
                                    categoryId = it.itemCategoryId,
                                    quantity = it.itemQuantity,
                                    bookedAt = it.itemBookedAt,
                                    prevQuantity = it.itemPrevQuantity,
                                    isPersonalizedProduct = it.itemIsPersonalizedProduct,
                                    isProductReviewRequired = it.itemIsProductReviewRequired,
                                    canProceedOrder = it.itemCanProceedOrder,
                                    position = it.itemPosition,
                                    products = it.itemItemSource,
                                    promoId = it.itemPromoId,
                                    bundleProductId = it.itemBundleProductId,
                                    cartonSize = it.itemCartonSize,
                                    id = it.itemId,
                                    createdAt = it.itemCreatedAt,
                                    updatedAt = it.itemUpdatedAt,
                                    tierGroupId = it.itemTierGroupId,
                                    discountTiers = it.itemPricingTiers,
                                    categoryName = it.itemCategoryName
                                )
                            }
                        )
                    }
            // An empty row list gives an empty map, so an empty list is still emitted downstream.
            collector.emit(bundledProducts)
        }
    }
}
