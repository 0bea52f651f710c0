package app.basket

import app.basket.repository.BasketRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies a single basket-item quantity change by dispatching to
 * one of four strategy implementations of [UpdateAction].
 *
 * The correct strategy is selected based on whether the item is a
 * bundle or a standalone product, and whether the new quantity is
 * zero (remove) or non-zero (update):
 *
 * | isBundle | quantity | Strategy                    |
 * |----------|----------|-----------------------------|
 * | true     |    0     | [UpdateAction.RemoveBundle] |
 * | false    |    0     | [UpdateAction.RemoveProduct]|
 * | true     |  != 0    | [UpdateAction.UpdateBundleQuantity]   |
 * | false    |  != 0    | [UpdateAction.UpdateProductQuantity]  |
 *
 * The update runs on [dispatcher], which defaults to [Dispatchers.IO].
 */
class UpdateBasketItemsUseCase(
    private val basketRepository: BasketRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BasketItemsUpdateSource {

    override suspend fun updateBasketItems(params: BasketItemsUpdateParams) =
        withContext(dispatcher) {
            // The whole repository write runs on the dispatcher, defaulting to IO, and the caller
            // suspends until it finishes.
            resolveUpdateAction(params).apply(params, basketRepository)
        }

    private fun resolveUpdateAction(params: BasketItemsUpdateParams): UpdateAction {
        return when {
            // Quantity is checked first, so a zero quantity always removes the item even for
            // bundles.
            params.quantity == 0 && params.isBundle -> UpdateAction.RemoveBundle
            params.quantity == 0 && !params.isBundle -> UpdateAction.RemoveProduct
            // Any non-zero quantity, negative included, reaches an update strategy.
            params.isBundle -> UpdateAction.UpdateBundleQuantity
            else -> UpdateAction.UpdateProductQuantity
        }
    }

    private sealed interface UpdateAction {
        suspend fun apply(params: BasketItemsUpdateParams, repository: BasketRepository)
        /**
         * Bundles are removed by id through removeItem.
         */
        data object RemoveBundle : UpdateAction {
            override suspend fun apply(
                params: BasketItemsUpdateParams,
                repository: BasketRepository
            ) = repository.removeItem(params.id)
        }

        data object UpdateBundleQuantity : UpdateAction {
            override suspend fun apply(
                params: BasketItemsUpdateParams,
                repository: BasketRepository
            ) = repository.updateBundleQuantity(params.quantity, params.id)
        }

        /**
         * Standalone products are removed via clearItemsFor keyed by the params id.
         */
        data object RemoveProduct : UpdateAction {
            override suspend fun apply(
                params: BasketItemsUpdateParams,
                repository: BasketRepository
            ) = repository.clearItemsFor(params.id)
        }

        /**
         * Product quantity changes go through updateBasketBundle, not updateBundleQuantity.
         */
        data object UpdateProductQuantity : UpdateAction {
            override suspend fun apply(
                params: BasketItemsUpdateParams,
                repository: BasketRepository
            ) = repository.updateBasketBundle(params.quantity, params.id)
        }
    }
}
