package basket.viewmodel

import basket.ui.BasketAction
import basket.ui.NavDestination
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

private suspend fun CartSummaryViewModel.saveProductViaTrackingIdAndUpdateNavigationState(productId: String, destination: BasketAction) {
        // Returns without navigating if no product is emitted.
        val model = totalSource.product(productId).firstOrNull() ?: return
        // Saved before navigating so the destination can read the model by the "variant_id"
        // argument.
        messageSource.save(model)
        mutableState.update {
            reducer.reduce(
                false,
                destination = NavDestination(
                    action = destination,
                    args = mapOf("variant_id" to productId)
                ),
                message = null
            )
        }
    }
