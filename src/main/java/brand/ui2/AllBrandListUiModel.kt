/*
 * Holds the rows of a full brand list with one shared click handler.
 */
package brand.ui2

data class AllBrandListUiModel(
    val brands: List<BrandItemUiModel> = emptyList(),
    val onBrandClicked: OnBrandClicked = OnBrandClicked()
)
