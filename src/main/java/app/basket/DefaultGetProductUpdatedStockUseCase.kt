/*
 * Implements BasketSyncMarker around a basket repository and declares no members of its own.
 */
package app.basket

import app.basket.repository.BasketRepository

class DefaultGetProductUpdatedStockUseCase(
    private val repository: BasketRepository,
) : BasketSyncMarker
