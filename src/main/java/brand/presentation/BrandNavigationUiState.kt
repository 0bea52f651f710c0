/*
 * Navigation states: Loading, Empty when the search finds no brands, or Success with the list.
 */
package brand.presentation

import brand.ui2.AllBrandListUiModel

sealed class BrandNavigationUiState {
    data object Loading : BrandNavigationUiState()
    data object Empty : BrandNavigationUiState()
    data class Success(
        val allBrandListUiModel: AllBrandListUiModel
    ) : BrandNavigationUiState()
}
