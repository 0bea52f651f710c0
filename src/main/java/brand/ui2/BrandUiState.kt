/*
 * Models the brand screen as either still loading or showing a category filter model.
 */
package brand.ui2

sealed class BrandUiState {
    object Loading : BrandUiState()
    internal data class Success(val uiModel: CategoryFilterUiModel) : BrandUiState()
}
