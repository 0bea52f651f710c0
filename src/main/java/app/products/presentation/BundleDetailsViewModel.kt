/*
 * Holds the bundle details screen. The caller puts a bundle into stateFlow, and uiState merges
 * live stock, the bundle's basket quantity and the basket item count into a Success state.
 * AddOrUpdateBasketItem reads the public dependencies directly.
 */
package app.products.presentation

import app.analytics4.BundleAnalyticsListener
import app.base.BaseViewModel
import app.basket.AddBasketBundleUseCase
import app.basket.ProductFinder
import app.basket.ProductLookupSource
import app.basket.ProductStockParams
import app.basket.ProductStockSource
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import app.cache2.RemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.basket.repository.BasketRepository
import androidx.lifecycle.viewModelScope

class BundleDetailsViewModel(
    val analytics: RemoteConfig,
    val basketRepository: ProductStockSource,
    val bundleStockRepository: ProductFinder,
    val addToBasketUseCase: AddBasketBundleUseCase,
    val removeFromBasketUseCase: ProductLookupSource,
    val basketCountFlow: BasketRepository,
    val basketUpdater: BundleAnalyticsListener
) : BaseViewModel() {

    /**
     * Starts as null, and uiState skips nulls, so the screen stays at Loading until setBundleModel
     * receives a bundle.
     */
    val stateFlow = MutableStateFlow<BundleModel?>(null)

    /** Shows [bundleModel] (the bundle details screen's argument). */
    fun setBundleModel(bundleModel: BundleModel?) {
        stateFlow.value = bundleModel
    }

    /**
     * transformLatest cancels the previous combine when a new bundle is set. combine emits only
     * after each of the three flows has emitted once, then rebuilds Success from the latest values
     * on every later emission. WhileSubscribed stops this work once no collector remains.
     */
    val uiState = stateFlow.filterNotNull().transformLatest { bundleModel ->
        combine(
            basketRepository.fetchProductStock(
                ProductStockParams(
                    productId = bundleModel.id,
                    availableStock = bundleModel.availableStock
                )
            ),
            bundleStockRepository(bundleModel.id),
            basketCountFlow.getBasketCountFlow()
        ) { availableStock, bundleQuantity, basketTotalItems ->
            SetAndUpdateBundleModel(bundleModel)(
                availableStock,
                bundleQuantity,
                basketTotalItems
            )
        }.let { flow ->
            emitAll(flow)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        BundleDetailsUiState.Loading
    )
}
