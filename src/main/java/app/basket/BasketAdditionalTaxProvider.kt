/*
 * Turns every basket change into a fresh additional-tax lookup. invoke observes basket changes,
 * merges the loose products with the products inside each bundle, converts them to ProductVariant
 * objects and asks AdditionalTaxesRepository for taxes. An error result is passed through
 * unchanged, while success data is converted with toExternal. flowOn moves the upstream
 * observation and lookups onto the injected dispatcher, IO by default, while collectors stay on
 * their own context.
 */
package app.basket

import app.api.ApiResult
import app.basket.model.TaxInfo
import billing.additionaltaxes.AdditionalTaxesRepository
import com.tech.bazaar.shared.billing.data.model.ProductVariant
import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class BasketAdditionalTaxProvider(
    private val additionalTaxesRepository: AdditionalTaxesRepository,
    private val basketItemsRepository: BasketItemsRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BasketFlowSource {
    override operator fun invoke(): Flow<ApiResult<TaxInfo>> =
        basketItemsRepository
            .observeBasketChanges()
            .map { basketItem ->
                val bundleProducts = basketItem.bundles.flatMap { it.products }
                // Loose products come first, then bundle products in bundle order; an empty basket
                // still triggers a lookup with an empty variant list.
                val allProducts = (basketItem.products + bundleProducts)
                allProducts.fetchAdditionalTax(additionalTaxesRepository)
            }
            .flowOn(dispatcher)

    private suspend fun List<BasketProduct>.fetchAdditionalTax(
        repository: AdditionalTaxesRepository
    ): ApiResult<TaxInfo> {
        // A product with no bundle gets an empty bundleId rather than null.
        val variants =
            map { product ->
                ProductVariant(
                    id = product.variantId,
                    bundleId = product.bundleId ?: "",
                    unitPrice = product.actualPrice,
                    unitDiscountedPrice = product.availableDiscount,
                    name = product.title,
                    quantity = product.quantity
                )
            }
        return when (val result = repository.fetchAdditionalTaxesByVariants(variants)) {
            is ApiResult.Error -> result
            is ApiResult.Success -> ApiResult.Success(result.data.toExternal())
        }
    }
}
