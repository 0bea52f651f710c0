/*
 * Turns basket item data into the alert bar state the screen displays.
 */
package basket.ui

import com.tech.bazaar.shared.catalog.basket.domain.BasketItemsData

interface AlertBarUiStateFactory {
    fun create(basketItemsData: BasketItemsData): AlertBarUiState
}
