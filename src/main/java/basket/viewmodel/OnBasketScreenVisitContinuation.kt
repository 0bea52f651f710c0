/*
 * Starts a basket refresh in the view model scope and suspends until the summary flow first
 * reports a success state. It then observes basket changes and sends a basket-viewed analytics
 * event for each emission, carrying the total price and the combined product and bundle count.
 */
package basket.viewmodel

import basket.analytics.BasketViewedEventData
import androidx.lifecycle.viewModelScope
import basket.ui.BasketUiState
import com.tech.bazaar.shared.catalog.basket.domain.BasketItemsData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun CartSummaryViewModel.basketScreenVisit() {
        // Refresh the basket when the screen becomes visible
        viewModelScope.launch { refreshBasket() }
        
        // Wait for the basket to load and extract the data
        val loadedState = summaryFlow.first {
            state -> state is BasketUiState.SuccessState
        }
        
        if (loadedState is BasketUiState.SuccessState) {
            // uiState is read once, so every later emission reuses the total captured here. A null
            // state reports 0.0.
            val uiState = this.uiState
            basketSource.observeBasketChanges().collectLatest { data: BasketItemsData ->
                val totalPriceFinal = uiState?.totalPrice ?: 0.0
                // For example, 3 products and 2 bundles give "5".
                val skuListValues = data.products.size + data.bundles.size
                
                val eventData = BasketViewedEventData(totalPriceFinal.toString(), skuListValues.toString(), data)
                analytics.trackBasketViewed(eventData)
            }
        }
    }
