/*
 * Backs the product screen with an Android view model. It reads category_id from saved state,
 * writes a chosen product into the product detail cache and exposes a UI state flow. Intents pass
 * through a shared flow by way of sendIntent, while productsUiState is a state flow built from a
 * cold flow that emits once.
 */
package bazaar.tech.com.product.viewmodel

import analytics.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import bazaar.tech.com.product.model.ProductModel
import bundle.GetBundlesUseCase
import com.android.volley.toolbox.l_2
import com.dorbelia.database.entity.ProductCacheType
import com.google.android.gms.internal.measurement.a6_2
import config.FeatureFlags
import converter.toProductEntity
import core.SessionProvider
import dispatcher.DispatcherProvider
import events.EventSender
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import productdata.ProductRepository
import progress.GetBachatBazaarProgressUseCase
import remote.FireBaseGet
import remoteconfig.RemoteConfig
import screen.ScreenTracker
import state.ProductIntent
import tracking.TrackingManager
import tracking.TrackingSource
import uistate.ProductUiState
import usecase.GetBrandBachatBazaarUseCase
import usecase.GetProductDetailUseCase
import usecase.GetProductsUseCase
import usecase.ProductListUseCase
import xe0.d_2

@d_2
class ProductViewModel(
    private val application: Application,
    private val fireBaseGet: FireBaseGet,
    private val productRepository: ProductRepository,
    private val trackingManager: TrackingManager,
    private val sessionProvider: SessionProvider,
    sender: EventSender,
    private val getProductDetailUseCase: GetProductDetailUseCase,
    private val defaultDispatcher: DispatcherProvider,
    private val getProductsUseCase: GetProductsUseCase,
    private val volleyClient: l_2,
    analyticsTracker: AnalyticsTracker,
    private val measurementClient: a6_2,
    trackingSource: TrackingSource,
    private val featureFlags: FeatureFlags,
    private val getEltebexBazaarProgressUseCase: GetBachatBazaarProgressUseCase,
    private val screenTracker: ScreenTracker,
    savedStateHandle: SavedStateHandle,
    private val remoteConfig: RemoteConfig,
    productListUseCase: ProductListUseCase,
    private val getBrandEltebexBazaarUseCase: GetBrandBachatBazaarUseCase,
    private val bundleUseCase: GetBundlesUseCase
) : AndroidViewModel(application) {

    /**
     * If category_id is missing, categoryId becomes an empty string rather than null.
     */
    val categoryId: String = savedStateHandle.get<String>("category_id") ?: ""

    /**
     * The entity is built first, then clearCache runs for the same cache type, and only then is
     * the entity put into productBox, so the write comes after the clear.
     */
    fun saveProductModel(productModel: ProductModel) {
        val entity = productModel.toProductEntity(ProductCacheType.PRODUCT_DETAIL_SCREEN_CACHE)
        productRepository.clearCache(
            ProductCacheType.PRODUCT_DETAIL_SCREEN_CACHE
        )
        productRepository.database.productBox.put(entity)
    }

    /**
     * This flow has no replay and no buffer. An emit with no collector finishes at once and the
     * intent is lost, while an emit with collectors suspends until each one has received it.
     */
    private val intents = MutableSharedFlow<ProductIntent>()
    private val effects = MutableSharedFlow<Any>()
    private val query = MutableStateFlow("")

    suspend fun sendIntent(intent: ProductIntent) {
        intents.emit(intent)
    }

    /**
     * The upstream starts with the first subscriber and stops as soon as the last one leaves.
     * Collectors see ProductUiState(0) from the initial value even before the flow emits its own
     * ProductUiState(0).
     */
    val productsUiState: StateFlow<ProductUiState> =
        flow {
            emit(ProductUiState(0))
        }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                ProductUiState(0)
            )
}
