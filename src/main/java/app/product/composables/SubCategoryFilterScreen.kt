package app.product.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel
import tabs.SubCategoryTabs
import viewmodel.SubCategoryFilterEvent
import viewmodel.SubCategoryFilterUiState
import app.subcategoryfilter.SubCategoryFilterViewModel

/**
 * Shows the subcategory tabs of a brand and reports the entry of each clicked tab through
 * onSelected.
 */
@Composable
fun SubCategoryFilterCompose(
    brandId: String,
    onSelected: (Any?) -> Unit,
    viewModel: SubCategoryFilterViewModel = koinViewModel(),
) {
    // Request the subcategory filters of the given brand.
    viewModel.onEvent(SubCategoryFilterEvent.Fetch(brandId))

    // Collect the current UI state from the ViewModel as a Compose State.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Remember the selected tab index across recompositions.
    val pagerState = remember { mutableIntStateOf(0) }

    // Resets the selected tab to the first one whenever the brand changes.
    SubCategoryFilterEffect(brandId, pagerState)

    // Render the tab layout only when the screen is in a successful state.
    if (uiState is SubCategoryFilterUiState.Success) {

        // Type Casting
        val uiModel = (uiState as SubCategoryFilterUiState.Success).data

        // Display the horizontal tab row.
        SubCategoryTabs(
            tabs = uiModel.provinces,
            selectedTabIndex = pagerState.intValue,
            onTabClick = { index ->
                // Select the clicked tab and report its entry.
                pagerState.intValue = index
                onSelected(uiModel.provinces[index])
            },
            isTabExpanded = uiModel.provinces.size > 1,
        )
    }
}
