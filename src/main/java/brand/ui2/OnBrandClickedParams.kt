/*
 * Pairs the clicked brand with its position for the brand-click action.
 */
package brand.ui2

data class OnBrandClickedParams(
    val brand: BrandItemUiModel,
    val position: Int
)
