/*
 * Updates the view model's data store with Unit from a coroutine.
 */
package app.categories

import bazaar.tech.com.categories.viewmodel.ItemViewModel

suspend fun onCrossedRewardBanner(viewModel: ItemViewModel) {
    viewModel.dataStore.update(Unit)
}
