/*
 * Calls fetch on the view model's profile repository inside a coroutine.
 */
package app.categories

import bazaar.tech.com.categories.viewmodel.ItemViewModel

suspend fun fetchAllBrands(viewModel: ItemViewModel) {
    viewModel.profileRepository.fetch()
}
