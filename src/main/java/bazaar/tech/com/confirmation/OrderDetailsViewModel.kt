/*
 * Exposes order screen state as a read-only StateFlow that starts at StateModel.Initial. It also
 * maps each receipt ID from the order intent through the repository, sharing the results only
 * while collected and starting from OrderResult(0).
 */
package bazaar.tech.com.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import navigation.Router

import order.OrderIntent
import order.OrderResult
import order.OrderTracker

import repository.OrderRepository

import resources.ResourceHandler

internal class OrderDetailsViewModel(
    private val repository: OrderRepository,
    orderIntent: OrderIntent,
    private val tracker: OrderTracker,
    private val resourceHandler: ResourceHandler,
    val router: Router
) : ViewModel() {

    private val uiState: MutableStateFlow<StateModel> = MutableStateFlow(StateModel.Initial)
    val stateFlow: StateFlow<StateModel> = uiState.asStateFlow()

    /**
     * Must be assigned before the intent emits a receipt ID, or the map step throws
     * UninitializedPropertyAccessException.
     */
    lateinit var message: String
    val resultFlow =
        orderIntent.observe(Unit)
            .map { receiptID ->
                repository.execute(receiptID, message)
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), OrderResult(0))
}
