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
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        val item = brands[index]
        // Keyed on index as well as the callback, so a recycled slot showing another position gets
        // a handler with the right index.
        val localBrand = remember(uiModel, index, onBrandSelected) {
            { brand: BrandItemUiModel ->
                uiModel.onBrandClicked(
                    OnBrandClickedParams(
                        brand = brand,
                        currentIndex = index,
                    )
                )
                // The model is notified before the navigation callback, so any tracking runs
                // before leaving the screen.
                onBrandSelected(
                    brand.id,
                    brand.name,
                )
            }
        }
        brandItemColumn(
            brand = item,
            onBrandSelected = localBrand,
            style = BrandItemConfig(BrandItemConfig.Size.MEDIUM, 1)
        )
    }
}
