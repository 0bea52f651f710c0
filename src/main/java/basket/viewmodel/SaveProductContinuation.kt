/*
 * Resolves a product from the handed model or from the first emission for the id, and passes it to
 * the message source. It then sets a navigation to the given destination, with the id passed as
 * "variant_id".
 */
package basket.viewmodel

import app.product.model.ProductModel
import basket.ui.BasketAction
import basket.ui.NavDestination
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

internal suspend fun CartSummaryViewModel.saveProduct(productId: String, destination: BasketAction, handed: ProductModel? = null) {
        // Returns without navigating if no product is handed on or emitted.
        val model = handed ?: totalSource.observeProduct(productId).firstOrNull() ?: return
        // The message source receives the model before the navigation state changes.
        messageSource.onProductUpdated(model)
        mutableState.update {
            reducer.reduce(
                false,
                destination = NavDestination(
                    destination = destination,
                    destinationArgs = mapOf("variant_id" to productId)
                ),
                message = null
            )
        }
    }
