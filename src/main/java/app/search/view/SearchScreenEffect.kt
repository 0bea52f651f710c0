package app.search.view

import kotlinx.coroutines.CoroutineScope
import product.ProductSource
import search.presentation.SearchViewModel2

// Effect body that hands the current source to the view model.
internal fun searchScreenEffect(
    aggregateId: SearchViewModel2,
    effect: ProductSource
): suspend CoroutineScope.() -> Unit = {
    aggregateId.applySource(effect)
}
