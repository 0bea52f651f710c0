/*
 * Shows a brand carousel once the brand navigation view model reports success and renders nothing
 * for any other state. A LaunchedEffect keyed on firstBrandId asks the view model to load brands,
 * and its state flow is collected with lifecycle awareness. The carousel marks firstBrandId as
 * selected, uses a medium icon size and forwards each pick to onSelected.
 */
package app.product.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import brand.ui.BrandItemUiConfig
import brand.presentation.BrandNavigationIntent
import com.tech.bazaar.shared.brand.presentation.BrandNavigationUiState
import brand.presentation.BrandNavigationViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun BrandSelectionScreen(
    onSelected: (String, String) -> Unit,
    firstBrandId: String,
    viewModel: BrandNavigationViewModel = koinViewModel(),
) {
    // Dispatched once per firstBrandId, so recompositions,
    // including each uiState change collected below, do not resend LoadBrands.
    LaunchedEffect(firstBrandId) {
        viewModel.dispatchIntent(BrandNavigationIntent.LoadBrands(firstBrandId))
    }

    val brandUi by viewModel.uiState.collectAsStateWithLifecycle()
    when (brandUi) {
        is BrandNavigationUiState.Success -> {
            // The cast is needed because brandUi is a delegated property, which Kotlin cannot
            // smart-cast after the when check.
            BrandCarousel(
                brands = (brandUi as BrandNavigationUiState.Success).allBrandListUiModel.brands,
                onSelected = onSelected,
                selectedBrandId = firstBrandId,
                config =
                BrandItemUiConfig(
                    BrandItemUiConfig.IconSize.MEDIUM,
                    1,
                ),
            )
        }

        else -> {
        }
    }
}
