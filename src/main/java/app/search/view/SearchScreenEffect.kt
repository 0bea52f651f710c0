package app.search.view

import kotlinx.coroutines.CoroutineScope
import product.ProductSource
import search.presentation.SearchScreenContract

// Effect body that hands the current source to the view model.
internal fun searchScreenEffect(
    aggregateId: SearchScreenContract,
    effect: ProductSource
): suspend CoroutineScope.() -> Unit = {
    aggregateId.applySource(effect)
}
