package app.compose.lambda

import app.products.presentation.BundleDetailsViewModel
import androidx.lifecycle.viewModelScope
import app.products.presentation.AddOrUpdateBasketItem
import kotlinx.coroutines.launch

/**
 * Handles bundle item state changes
 */
internal class StateUpdateAction(
    private val viewModel: BundleDetailsViewModel,
) : Function2<String, Int, Unit> {
    override fun invoke(state: String, quantity: Int) {
        // Every state change launches its own coroutine in the view model's scope.
        viewModel.viewModelScope.launch {
            AddOrUpdateBasketItem(viewModel, state, quantity)()
        }
    }
}
