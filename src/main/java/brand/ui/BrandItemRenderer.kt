/*
 * Draws one carousel item, marked selected only when its id equals the shared selection state, and
 * wires its tap to a BrandSelectionHandler. Because it implements a composable function type, an
 * instance can go straight into LazyRow's itemContent.
 */
package brand.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import brand.ui2.BrandItemUiModel

class BrandCarouselItemRenderer(
    private val brands: List<BrandItemUiModel>,
    private val selectedState: MutableState<String>,
    private val onBrandSelected: (BrandItemUiModel, Int) -> Unit,
    private val indicatorStyle: BrandItemUiConfig
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val brand = brands[index]
        // With selectedState "a", the brand with id "a" gets isSelected true and every other brand
        // gets false.
        val selectedBrand = brand.copy(isSelected = selectedState.value == brand.id)
        // The same state object is keyed, so a change of its value doesn't rebuild the handler.
        val localBrand = remember(selectedState, onBrandSelected, index) {
            BrandSelectionHandler(onBrandSelected, index, selectedState)
        }

        brandItemColumn(
            brandItemUiModel = selectedBrand,
            onBrandClick = localBrand,
            config = indicatorStyle
        )
    }
}
