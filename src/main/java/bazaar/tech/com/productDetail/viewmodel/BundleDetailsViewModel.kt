/*
 * Turns a bundle passed as JSON in the saved state into a screen state that tracks that bundle's
 * stock, its price and the chosen quantity. Parsing happens once in init. A failed parse fixes the
 * state to Error; otherwise three use-case flows are combined into Success values. Both branches
 * are shared through stateIn, so collectors see Loading before the first real value.
 */
package bazaar.tech.com.productDetail.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bundle.BundleRepository
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import quantity.QuantityUseCase
import usecase.CartUseCase
import usecase.PriceUseCase
import usecase.StockRequest
import usecase.StockUseCase
import usecase.VariantUseCase
import wishlist.WishlistUseCase

class BundleDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: BundleRepository,
    private val stockUseCase: StockUseCase,
    private val priceUseCase: PriceUseCase,
    private val cartUseCase: CartUseCase,
    private val variantUseCase: VariantUseCase,
    private val quantityUseCase: QuantityUseCase,
    private val wishlistUseCase: WishlistUseCase
) : ViewModel(), KoinComponent {

    val uiState: StateFlow<BundleDetailsUiState>

    init {
        // A missing entry becomes an empty string, which goes through the same decode-and-catch
        // path as malformed JSON.
        val bundleJson = savedStateHandle.get<String>("bundle_model").orEmpty()
        // An unparsable bundle is treated as missing
        val bundleModel = try {
            Json.decodeFromString(BundleModel.serializer(), bundleJson)
        } catch (e: Exception) {
            null
        }

        uiState = if (bundleModel == null) {
            flowOf(BundleDetailsUiState.Error)
        } else {
            // combine emits only after each of the three flows has produced a value, then again
            // whenever any one changes, reusing the latest values of the others.
            combine(
                stockUseCase.observe(StockRequest(id = bundleModel.id, maxStock = bundleModel.availableStock)),
                priceUseCase.observe(bundleModel.id),
                quantityUseCase.observeQuantity()
            ) { stock, price, quantity ->
                BundleDetailsUiState.Success(
                    bundle = bundleModel,
                    stock = stock,
                    price = price,
                    quantity = quantity,
                    isInWishList = false
                )
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = BundleDetailsUiState.Loading
        )
    }
}
