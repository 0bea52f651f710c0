package app.basket

import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle
import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Maps the combined basket lists to a refresh flow, or to an error result when both lists are empty.
 */
internal fun RefreshBasketItemsUseCase.refreshBasketItems(
    items: Pair<List<BasketProduct>, List<BasketBundle>>,
): Flow<BasketRefreshResult> {
    val (products, bundles) = items
    return if (products.isEmpty() && bundles.isEmpty()) {
        // The empty-basket handler runs straight away, before the returned flow is collected.
        stockEventHandler.onEmptyBasket()
        handleEmptyBasket()
    } else {
        // Fetching happens only when at least one of the two lists is non-empty.
        catalogSource.fetchBasketItems(products, bundles).map { handleSuccessState(it) }
    }
}
