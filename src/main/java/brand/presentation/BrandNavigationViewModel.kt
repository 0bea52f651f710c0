/*
 * Contract for brand navigation: read states from getUiState and ask for brands with
 * dispatchIntent.
 */
package brand.presentation

import app.base.BaseViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class BrandNavigationViewModel : BaseViewModel() {
    abstract fun getUiState(): StateFlow<BrandNavigationUiState>
    abstract fun dispatchIntent(intent: BrandNavigationIntent.LoadBrands)
}
