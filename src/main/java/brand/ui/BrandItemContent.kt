/*
 * Renders one cell of the brand grid for a given index. Its click handler first reports the brand
 * and its position through the model's onBrandClicked, then passes the brand's id and name to
 * onBrandSelected. BrandList builds an instance for each cell and calls invoke directly.
 */
package brand.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import brand.ui2.BrandItemUiModel
import brand.ui2.BrandUiModel
import brand.ui2.OnBrandClickedParams

class BrandItemContent(
    private val brands: List<BrandItemUiModel>,
    private val uiModel: BrandUiModel,
    private val onBrandSelected:
        (String, String) -> Unit
) {
    // Called from the grid's item lambda (BrandList): a class can't stand as a composable function type here.
    @Composable
    fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        val item = brands[index]
        // Keyed on the model, index and callback only: the brand arrives as the lambda's argument,
        // so a changed item needs no new handler.
        val localBrand = remember(uiModel, index, onBrandSelected) {
            { brand: BrandItemUiModel ->
                uiModel.onBrandClicked.onClick.invoke(
                    OnBrandClickedParams(
                        brand = brand,
                        position = index,
                    )
                )
                onBrandSelected(
                    brand.id,
                    brand.name,
                )
            }
        }
        // Grid cells are always drawn with this fixed config, whatever the caller uses elsewhere.
        brandItemColumn(
            brandItemUiModel = item,
            onBrandClick = localBrand,
            config = BrandItemUiConfig(true, BrandItemUiConfig.IconSize.MEDIUM)
        )
    }
}
