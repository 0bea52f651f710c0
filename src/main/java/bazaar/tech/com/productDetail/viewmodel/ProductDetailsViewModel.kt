/*
 * Exposes the product-details screen state as a StateFlow that loads one product, identified by
 * the "variant_id" entry in the saved state. The id goes to GetProductDetailsUseCase, and the
 * product it returns is passed to buildSuccessState, which fetches a fresh price from
 * ProductRepository before wrapping it in a Success state. An exception thrown anywhere in that
 * chain is caught and becomes an Error state carrying the exception's message.
 */
package bazaar.tech.com.productDetail.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bazaar.tech.com.product.model.ProductModel
import basket.AddOrUpdateBasketItemUseCase
import basket.RemoveBasketUseCase
import config.RemoteConfig
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import productdetails.GetProductDetailsUseCase
import repository.BasketRepository
import repository.PriceRequest
import repository.ProductRepository
import session.SessionManager

class ProductDetailsViewModel(
    private val productRepository: ProductRepository,
    private val basketRepository: BasketRepository,
    private val addOrUpdateBasketItemUseCase: AddOrUpdateBasketItemUseCase,
    private val getProductDetailsUseCase: GetProductDetailsUseCase,
    private val sessionManager: SessionManager,
    private val removeBasketUseCase: RemoveBasketUseCase,
    savedStateHandle: SavedStateHandle,
    private val remoteConfig: RemoteConfig,
) : ViewModel() {

    /**
     * The state starts as Initial. With WhileSubscribed(), the upstream flow runs only while the
     * state is being collected, and it is started again if collection resumes after stopping, so
     * the product and its price are fetched again at that point.
     */
    val uiState: StateFlow<ProductDetailsUiState> = savedStateHandle.get<String>("variant_id")
        .let { id ->
            when (id) {
                // If the id is missing, the use case is never called and the state is a fixed
                // Error.
                null -> flowOf(ProductDetailsUiState.Error("Item identifier is not valid"))
                else ->
                    flow {
                        // The first load always starts with a quantity of 1 and a position of 0.
                        emit(buildSuccessState(getProductDetailsUseCase(id), 1, 0))
                    }
                        .catch { emit(ProductDetailsUiState.Error(it.message.orEmpty())) }
            }

        }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = ProductDetailsUiState.Initial
        )

    // Refreshes the product's price from the repository before wrapping it in a success state.
    private suspend fun buildSuccessState(
        product: ProductModel,
        quantity: Int,
        position: Int,
    ): ProductDetailsUiState {
        // first() takes only the first emitted price and then cancels the price flow. If that flow
        // completes without emitting, first() throws, and the catch in uiState turns this into an
        // Error state.
        val price = productRepository.getPrice(PriceRequest(product.id, product.variantId)).first()
        val updatedProduct = product.copy(price = price)
        updatedProduct.quantity = quantity
        return ProductDetailsUiState.Success(updatedProduct, position)
    }

}
