/*
 * Calls fetch on the view model's navigator inside a coroutine.
 */
package app.categories

import bazaar.tech.com.categories.viewmodel.ItemViewModel

suspend fun fetchDailyAvailedProducts(viewModel: ItemViewModel) {
    viewModel.navigator.fetch()
}
