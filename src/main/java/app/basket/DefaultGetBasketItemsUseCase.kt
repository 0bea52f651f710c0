/*
 * Builds the basket contents (products plus bundles) and, once a previous result exists, flags the
 * items whose price changed since then. execute combines the repository's live product and bundle
 * flows. observeBasketChanges emits a single snapshot read without flows. Both paths merge against
 * the shared lastBasketItemsData and then overwrite it, so whichever path ran last sets the
 * baseline for the next comparison. The first emission is returned unmerged because there is no
 * baseline yet.
 */
package app.basket

import app.basket.repository.BasketRepository
import app.usecase.FlowUseCase
import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle
import com.tech.bazaar.shared.catalog.basket.domain.BasketItemsData
import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import util.orZero

class DefaultGetBasketItemsUseCase(
    private val repository: BasketRepository,
) : FlowUseCase<Unit, BasketItemsData>(
    dispatcher = Dispatchers.IO,
), BasketItemsRepository {

    /**
     * Nothing synchronizes this field even though two flows read and write it. It stores the
     * merged result, not the raw data, so flags carry into the next comparison only through the
     * prices.
     */
    private lateinit var lastBasketItemsData: BasketItemsData
    override fun observeBasketItems(params: Unit): Flow<BasketItemsData> = invoke(params)
    override fun execute(parameters: Unit): Flow<BasketItemsData> {
        // combine re-emits whenever either flow emits once both have emitted, so a change to
        // bundles alone still triggers a new merge against the last result.
        return combine(
            repository.getBasketStatus(),
            repository.getBasketBundlesFlow(),
        ) { products, bundles ->
            val basketData = BasketItemsData(products = products, bundles = bundles)
            val result =
                if (::lastBasketItemsData.isInitialized) basketData.mergeWithLast() else basketData
            lastBasketItemsData = result
            result
        }
    }

    override fun observeBasketChanges(): Flow<BasketItemsData> = flow {
        val products = repository.getBasketProductsWithoutFlow()
        val bundles = repository.getBasketSnapshot()
        val basketData = BasketItemsData(products = products, bundles = bundles)
        val result =
            if (::lastBasketItemsData.isInitialized) basketData.mergeWithLast() else basketData
        lastBasketItemsData = result
        emit(result)
    }

    // With an unchanged item count, flags the items whose price differs from the last emitted data.
    private fun BasketItemsData.mergeWithLast(): BasketItemsData {
        // The counts are in units, not entries: two products of quantity 1 plus a bundle of
        // quantity 3 give 5. Any difference returns the data with whatever isPriceUpdated values
        // it arrived with.
        val lastItemCount = lastBasketItemsData.products.sumOf(BasketProduct::quantity) +
            lastBasketItemsData.bundles.sumOf(BasketBundle::quantity)
        val currentItemCount = products.sumOf(BasketProduct::quantity) +
            bundles.sumOf(BasketBundle::quantity)
        if (lastItemCount != currentItemCount) {
            return this
        }
        // Items are matched by variantId and bundle id, and with duplicate keys the last one wins.
        // An item with no earlier match compares its price against null.
        val lastProductsById = lastBasketItemsData.products.associateBy(BasketProduct::variantId)
        val lastBundlesById = lastBasketItemsData.bundles.associateBy(BasketBundle::id)
        val updatedProducts = products.map { product ->
            val lastProduct = lastProductsById[product.variantId]
            val inStock = product.updateStockStatus(lastProduct)
            product.copy(isPriceUpdated = inStock)
        }
        val updatedBundles = bundles.map { bundle ->
            val lastBundle = lastBundlesById[bundle.id]
            // The discounted price decides when either side has one above zero: last 0 and now 80
            // counts as a change even if actualPrice is equal. Otherwise actualPrice is compared.
            val shouldUpdateStatus = if (bundle.discountedPrice > 0 || lastBundle?.discountedPrice.orZero() > 0) {
                bundle.discountedPrice != lastBundle?.discountedPrice
            } else {
                bundle.actualPrice != lastBundle?.actualPrice
            }
            // isPriceUpdated is true only when the price changed and the bundle is not out of stock;
            // an unchanged price clears it.
            val isInStock = shouldUpdateStatus && !bundle.isOutOfStock()
            bundle.copy(isPriceUpdated = isInStock)
        }
        return BasketItemsData(updatedProducts, updatedBundles)
    }

    /**
     * Returns the price-change flag, not a stock status. It is true only when the compared price
     * differs and the product is not out of stock. availableDiscount is compared if either side
     * has a discounted price, otherwise actualPrice.
     */
    private fun BasketProduct.updateStockStatus(lastProduct: BasketProduct?): Boolean {
        return when {
            hasDiscountedPrice() || lastProduct?.hasDiscountedPrice() == true -> {
                if (availableDiscount != lastProduct?.availableDiscount) !isOutOfStock else false
            }
            else -> if (actualPrice != lastProduct?.actualPrice) !isOutOfStock else false
        }
    }
}
