package app.banner.ui

import androidx.lifecycle.viewModelScope
import app.categories.MarkTaxBannerShownContinuation
import bazaar.tech.com.categories.viewmodel.ItemViewModel
import kotlinx.coroutines.launch

class ItemViewModelLoader(
    private val viewModel: ItemViewModel,
) {
    /**
     * Each call launches a new coroutine; calling load() twice runs the continuation twice.
     */
    fun load() {
        // Starts the view model's coroutine in its own scope.
        viewModel.viewModelScope.launch(block = MarkTaxBannerShownContinuation(viewModel))
    }
}
