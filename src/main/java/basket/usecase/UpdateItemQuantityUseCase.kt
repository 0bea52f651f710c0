/*
 * Adjusts stock and basket quantities using basket flows transformed via AwaitFirst.transformFirst
 * and stored daily availed quantities. fetchProducts turns each bundle's per-product stock into
 * how many whole bundles can still be taken. fetchProductsPaged maps search results through the
 * mapper and subtracts bundle-availed quantities from each product's stock. Both query the store
 * synchronously inside the transform, and only for ids present in the basket.
 */
package basket.usecase

import app.basket.repository.BasketRepository
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import app.analytics6.ProductSource
import app.product.model.ProductModel
import app.bundle2.DailyAvailedProductQueries
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import kotlinx.coroutines.flow.Flow
import app.core.AwaitFirst
import util.orZero

class UpdateItemQuantityUseCase(
     private val basketStore: DailyAvailedProductQueries,
     private val productRepository: BasketRepository,
    private val mapper: ProductRepository
):ProductRemoteSource {
    override fun fetchProducts(
        productSource: ProductSource,
        bundles: List<BundleModel>
    ): Flow<List<BundleModel>> {
        // Bundles are keyed by basket item id, so a bundle's quantity comes from the basket entry
        // with the same id.
        return AwaitFirst.transformFirst(productRepository.getBasketBundlesFlow()) { basketItems ->
                val itemsById = basketItems.associateBy { it.id }
                val bundleIds = basketItems.map { it.id }
                // Availed quantities are fetched only for ids in the basket. Any other product
                // falls back to 0 used.
                val storedBundles = basketStore.selectDailyAvailedProductsByProductIds(bundleIds).executeAsList()
                val bundlesById = storedBundles.associateBy { it.productId }
                bundles.map { item ->
                    val networkItem = itemsById[item.id]
                    // Bundles absent from the basket get quantity 0.
                    val quantity = networkItem?.quantity.orZero()
                    // How many whole bundles the remaining stock of each product still allows
                    val updatedProducts = item.products.map { product ->
                        val usedQuantity =(bundlesById[product.id]?.availedQuantity
                                ?: 0L)
                        val remainingProductStock = product.availableStock - usedQuantity
                        // For example, stock 10 with 3 availed and 2 per bundle gives 7 / 2 = 3
                        // whole bundles. Zero or negative remaining stock, or a missing or zero
                        // quantityInBundle, gives 0.
                        val max = if (remainingProductStock > 0 && (product.quantityInBundle ?: 0) > 0) {
                            remainingProductStock / product.quantityInBundle?.toInt()!!
                        } else 0L
                        max
                    }
                    // Only the first product's limit is used as availableStock; an empty product
                    // list gives 0.
                    val firstProductLeftStock = updatedProducts.firstOrNull() ?: 0L
                    item.copy(
                        availableStock = firstProductLeftStock,
                        quantity = quantity
                    )
                }
            }
    }

        override fun fetchProductsPaged(
        productSource: ProductSource,
        productSearchModelList: List<ProductSearchModel>
    ): Flow<List<ProductModel>> {
        return AwaitFirst.transformFirst(productRepository.getBasketItemsFlow()) { basketItems ->
            val basketProducts = mapper.fetchProductIds(productSource, productSearchModelList, null)
            val itemsById = basketItems.associateBy { it.variantId }
            // Stored quantities are looked up by the basket items' productId values, but results
            // are matched by item.id below.
            val variantIds = basketItems.map { it.productId }
            val storedBundles = basketStore.selectDailyAvailedProductsByProductIds(variantIds).executeAsList()
            val bundlesById = storedBundles.associateBy { it.productId }
            val result = basketProducts.map { item ->
                val networkItem = itemsById[item.variantId]
                val availableQuantity = networkItem?.quantity ?: 0L

                val bundleAvailedQuantity =
                    bundlesById[item.id]?.availedQuantity ?: 0L

                // Stock taken by bundles is subtracted and clamped at 0. For example, stock 4 with
                // 6 availed gives 0.
                val remainingStock =
                    (item.availableStock - bundleAvailedQuantity).coerceAtLeast(0)

                item.copy(
                    availableStock = remainingStock,
                    privateQuantity = availableQuantity.toInt()
                )
            }
            result
        }
    }

}
