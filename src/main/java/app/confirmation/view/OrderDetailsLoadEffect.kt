/*
 * Starts loading details for query. It records the id on the view model and marks its state as
 * loading. It then passes a LoadOrderDetailsCoroutine to C4.a_2.d with the view model's scope and
 * calls fetchCardDetails on the payment view model.
 */
package app.confirmation.view

import app.order.ui.DetailsUiState
import app.order.ui.LoadOrderDetailsCoroutine
import app.order.ui.OrderDetailsViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import payment.viewmodel.PaymentViewModel

class OrderDetailsLoadEffect(
    private val viewModel: OrderDetailsViewModel,
    private val query: String,
    private val pending: PaymentViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.orderId = query
        // LoadingState is written before the coroutine is handed off, so readers of mutableUiState
        // see it until another value is written.
        viewModel.mutableUiState.value = DetailsUiState.LoadingState
        val viewModelScope = Gq.k.b(viewModel.scopeHolder)
        val loadOrderDetails = LoadOrderDetailsCoroutine(viewModel, query)
        // Loads the order details in the background
        C4.a_2.d(viewModelScope, EmptyCoroutineContext, CoroutineStart.DEFAULT, loadOrderDetails)
        pending.fetchCardDetails()
    }
}
