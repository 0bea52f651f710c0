/*
 * Serves a bundle's basket quantity as a non-null Int flow by wrapping the repository's item
 * quantity flow in DefaultGetBundleQtyFromBasketUseCase.
 */
package app.basket

import app.basket.repository.BasketRepository
import kotlinx.coroutines.flow.Flow

class BundleQtyProvider(
    private val repository: BasketRepository,
) : ProductFinder {
    override fun invoke(parameters: String): Flow<Int> {
        return DefaultGetBundleQtyFromBasketUseCase(repository.getItemQuantityFlow(parameters))
    }
}
