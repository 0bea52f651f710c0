/*
 * Handles a carousel tap: it stores the tapped brand's id in the shared state and notifies
 * onBrandSelected with the index the handler was built for. Tapping the brand that is already
 * selected does nothing.
 */
package brand.ui

import androidx.compose.runtime.MutableState
import brand.ui2.BrandItemUiModel

class BrandSelectionHandler(
    private val onBrandSelected: (BrandItemUiModel, Int) -> Unit,
    private val index: Int,
    private val selectedBrand: MutableState<String>
) : (BrandItemUiModel) -> Unit {
    override fun invoke(brand: BrandItemUiModel) {
        if (selectedBrand.value != brand.id) {
            selectedBrand.value =
                brand.id
            onBrandSelected(brand, index)
        }
    }
}
