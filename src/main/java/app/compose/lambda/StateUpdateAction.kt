package app.compose.lambda

import app.products.presentation.BundleDetailsViewModel
import app.base.ViewModelScopes
import kotlinx.coroutines.launch

/**
 * Handles bundle item state changes
 */
internal class StateUpdateAction(
    private val viewModel: BundleDetailsViewModel,
) : Function2<String, Int, Unit> {
    override fun invoke(state: String, quantity: Int) {
        // A new scope is created from the view model's context on each call, so every state change
        // launches its own coroutine.
        ViewModelScopes.create(viewModel.scopeContext).launch {
            viewModel.addOrUpdateBasketItem(state, quantity)
        }
    }
}
