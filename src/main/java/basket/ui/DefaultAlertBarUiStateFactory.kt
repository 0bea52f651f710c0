/*
 * Chooses the alert bar content from two flags on the basket data: stock problems and price
 * changes. The when branches are tested in order, so the combined case has to come first or it
 * would be caught by the stock-only branch. Stock problems show orange, price changes alone show
 * blue, and when neither holds the text is empty and no review is required.
 */
package basket.ui

import com.tech.bazaar.shared.catalog.basket.domain.BasketItemsData

class DefaultAlertBarUiStateFactory() : AlertBarUiStateFactory {

    override fun create(basketItemsData: BasketItemsData): AlertBarUiState =
        when {
            // Both flags true, for example one out-of-stock item plus one changed price, gives the
            // orange alert whose description mentions both quantities and prices.
            basketItemsData.isPartialOrOutOfStock && basketItemsData.isPricingUpdated ->
                AlertBarUiState(
                    title = "A few items are no longer available in stock. Please update cart",
                    description = "Some quantities and prices have been updated",
                    color = AlertColor.Orange,
                    isReviewRequired = true
                )

            // Stock problems with unchanged prices keep the same title but mention only
            // quantities.
            basketItemsData.isPartialOrOutOfStock ->
                AlertBarUiState(
                    title = "A few items are no longer available in stock. Please update cart",
                    description = "Some quantities have been updated",
                    color = AlertColor.Orange,
                    isReviewRequired = true
                )

            // Reached only when stock is fine, so price changes alone switch the bar to blue.
            basketItemsData.isPricingUpdated ->
                AlertBarUiState(
                    title = "Some prices have been updated",
                    description = "Some prices have been updated",
                    color = AlertColor.Blue,
                    isReviewRequired = true
                )

            else ->
                AlertBarUiState(
                    title = "",
                    description = "",
                    color = AlertColor.Orange,
                    isReviewRequired = false
                )
        }
}
