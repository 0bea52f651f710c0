/*
 * Screen states for the all-brands list: loading, an empty result, or the mapped brands.
 */
package brand.presentation

import brand.ui2.AllBrandListUiModel

sealed class AllBrandsUiState {
    data object Loading : AllBrandsUiState()
    data object Empty : AllBrandsUiState()
    data class Success(val allBrandListUiModel: AllBrandListUiModel) : AllBrandsUiState()
}
