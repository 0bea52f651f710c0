/*
 * Combines the basket status and bundle flows, fetches refresh data from the network for each
 * pair, and maps each result to a BasketResult. For a success, ProcessBasketDataFlowCollector
 * passes the data through refreshBasketItemUpdateSource and then calls refresh. That call reads
 * the current pricing once, compares the rounded prices, tracks stock analytics and replaces the
 * stored products and bundles. flatMapLatest cancels a running refresh whenever either source
 * emits again. An upstream exception becomes one BasketResult.Error, and then the flow completes.
 */
package app.basket

import app.basket.model.BasketPricing
import app.basket.model.BasketRefreshData
import app.basket.repository.BasketRepository
import app.basket.repository.RefreshBasketRepository
import app.basket.repository.RefreshBasketResult
import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import basket.analytics.BasketAnalytics
import kotlin.math.round

class RefreshBasketItemsUseCase(
    private val repository: BasketRepository,
    private val basketFlowProvider: BasketFlowProvider,
    private val analyticsHandler: BasketAnalytics,
    private val basketRepository: RefreshBasketRepository,
    val refreshBasketItemUpdateSource: BasketItemUpdateSource
) : BasketStateSource {

    suspend fun refresh(refreshBasketData: BasketRefreshData): BasketResult {
        // Takes only the first pricing value, before this refresh writes anything, and suspends
        // until the provider emits.
        val basketState = basketFlowProvider().first()
        val isPriceChanged = isPriceChanged(refreshBasketData, basketState)
        // Availability is read from the incoming refresh data, not from stored items, and is
        // computed before the replacement below.
        val hasUnavailableProducts =
            refreshBasketData.products.any { it.isQuantityUnavailable }
        val hasUnavailableBundles =
            refreshBasketData.bundles.any { it.isQuantityUnavailable() }
        val productsToTrack = refreshBasketData.products
        // Because the when stops at its first match, a partially available product is never also
        // reported as out of stock, and a product that is neither is not tracked.
        productsToTrack.forEach { it.trackStockState() }
        // Products are replaced before bundles, and both writes happen whether or not the result
        // reports a change.
        repository.replaceItems(refreshBasketData.products)
        repository.replaceBundles(refreshBasketData.bundles)
        return BasketResult.Success(
            isBasketChanged = hasUnavailableProducts
                    || hasUnavailableBundles
                    || isPriceChanged
        )
    }

    private fun BasketProduct.trackStockState() {
        when {
            isPartiallyAvailable -> analyticsHandler.trackQuantityUnavailable(this)
            isOutOfStock -> analyticsHandler.trackOutOfStock(this)
        }
    }

    private fun isPriceChanged(
        refreshBasketData: BasketRefreshData,
        basketState: BasketPricing
    ): Boolean {
        // round rounds half to even, so small drifts are ignored: a subtotal of 10.4 and a new one
        // of 10.2 both give 10.0 and count as unchanged, but 10.4 and 10.6 give 10.0 and 11.0.
        val subtotalPrevious = round(basketState.subTotal)
        val subTotalFuture = round(refreshBasketData.orderAmount.actualAmount)
        val totalPricePrevious = round(basketState.totalPrice)
        // The new discounted amount is compared against the previous total price.
        val totalPriceFuture = round(refreshBasketData.orderAmount.discountedAmount)
        return subtotalPrevious != subTotalFuture
                || totalPricePrevious != totalPriceFuture
    }

    // Each refresh result is mapped to a BasketResult by ProcessBasketDataFlowCollector.
    private fun processBasketData(refreshResults: Flow<RefreshBasketResult>): Flow<BasketResult> = flow {
        // The collector emits into this flow builder's collector and calls back into this use case
        // for refresh.
        refreshResults.collect(ProcessBasketDataFlowCollector(this, this@RefreshBasketItemsUseCase))
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(): Flow<BasketResult> {
        // combine emits nothing until both filtered sources have produced at least one non-null
        // value.
        val primary = repository.getBasketStatus().filterNotNull()
        val secondary = repository.getBasketBundlesFlow().filterNotNull()
        return primary.combine(secondary) { a, b -> a to b }
            .flatMapLatest { (basketState, basketItems) ->
                processBasketData(basketRepository.getBasketRefreshDataFromNetwork(basketState, basketItems))
            }
            .catch { emit(BasketResult.Error(it)) }
    }
}
