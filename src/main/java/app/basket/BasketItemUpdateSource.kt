/*
 * Declares a suspend call that takes basket refresh data and returns updated refresh data.
 */
package app.basket

import app.basket.model.BasketRefreshData

interface BasketItemUpdateSource {
    suspend fun updateItem(refreshData: BasketRefreshData): BasketRefreshData
}
