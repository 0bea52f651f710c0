package app.product.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState

/**
 * Keyed on brandId only, so tabs picked within one brand are kept across recompositions.
 */
@Composable
internal fun SubCategoryFilterEffect(brandId: String, pagerState: MutableIntState) {

    // Reset the current tab index to 0 whenever the brand changes,
    // so the first tab is selected by default.
    LaunchedEffect(brandId) {
        // Tab 0 is assumed to exist; an empty tab list still ends up with index 0.
        pagerState.intValue = 0
    }

}
