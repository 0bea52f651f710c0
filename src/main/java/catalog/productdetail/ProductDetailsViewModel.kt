/*
 * Turns the variant id given to loadProductInfo into a UI state flow. Each id switches to the
 * repository's product flow, and a null product yields Error. A non-null product is reported to
 * productCache, mapped, and combined with the basket count and a remote-config label check into
 * Success. The result is shared from Loading while there are subscribers.
 */
package catalog.productdetail

import app.analytics4.ProductAnalyticsListener
import app.base.BaseViewModel
import app.basket.AddOrUpdateBasketItemUseCase
import app.basket.BundleLookupSource
import app.basket.repository.BasketRepository
import app.cache2.RemoteConfig
import basket.usecase.ProductStore
import basket.usecase.ProductDetailsMapper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel for product details.
 */
internal class ProductDetailsViewModel(
    val userSession: RemoteConfig,
    val productCache: ProductAnalyticsListener,
    val addToBasketUseCase: AddOrUpdateBasketItemUseCase,
    val productRepository: ProductStore,
    val basketCountProvider: BasketRepository,
    val removeFromBasketUseCase: BundleLookupSource,
    val productMapper: ProductDetailsMapper,
) : BaseViewModel() {
    /**
     * Setting an id equal to the current one emits nothing, so the same product is not requested
     * again.
     */
    private val searchQuery = MutableStateFlow<String>("")

    /** Shows the product with [variantId] (the product details screen's argument). */
    fun loadProductInfo(variantId: String) {
        searchQuery.value = variantId
    }

    /**
     * Switching ids cancels the previous product observation; until the new flow emits, uiState
     * keeps showing the previous state.
     */
    val uiState = searchQuery
        .flatMapLatest { searchParams ->
            productRepository.observeProduct(searchParams)
                .flatMapLatest { productModel ->
                    if (productModel != null) {
                        // Runs on every non-null emission from the repository, so repeated
                        // emissions report again.
                        productCache.onBasketScreenVisited(productModel)
                        productMapper.toDetailsFlow(productModel)
                            .combine(basketCountProvider.getBasketCountFlow()) { product, count ->
                                val remoteConfig = userSession
                                // Evaluated on each combined emission, so a label change shows up
                                // only with the next product or basket-count update.
                                val isPercentageDiscount =
                                    remoteConfig.getLabel() == "percentage_discount"
                                // Builds nested pairs ((product, flag), count), which the map
                                // below takes apart.
                                product to isPercentageDiscount to count
                            }.map { (productIsPercentageDiscount, basketTotalCount) ->
                                val (productModel, isPercentageDiscount) = productIsPercentageDiscount
                                ProductDetailState.Success(productModel, basketTotalCount, isPercentageDiscount)
                            }
                    } else {
                        flowOf(ProductDetailState.Error())
                    }
                }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            ProductDetailState.Loading
        )
}
