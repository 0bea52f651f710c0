/*
 * Renders the recommendations area from the current recommendation UI state. The initial state
 * shows a spacer row, and a ProductState shows a recommendation section. The class keeps the event
 * callback and the state holder. Its invoke reads the state's value on each composition, so the
 * content follows changes to that value.
 */
package app.product.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import app.product.model.ProductModel
import theme.AppColors
import com.tech.bazaar.shared.catalog.product.presentation.RecommendedProductsUiState
import t0.n0_2

class RecommendedProductsBody(
    private val onEvent: (ProductModel) -> Unit,
    private val uiState: n0_2<RecommendedProductsUiState>
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        when (uiState.value) {
            is RecommendedProductsUiState.RecommendedInitialState -> {
                SpacerRow()
            }

            is RecommendedProductsUiState.ProductState -> {
                // Padding comes before background, so the background fills only the area inside
                // the caller's inner padding.
                val recommendationSectionModifier =
                    i_2.c
                        .padding(innerPadding)
                        .background(AppColors.screenBackground, RectangleShape)
                // The cast holds because this branch matched ProductState, and onEvent is handed
                // on to receive the chosen ProductModel.
                RecommendationSection(
                    uiState.value as RecommendedProductsUiState.ProductState,
                    onEvent,
                    recommendationSectionModifier
                )
            }
        }
    }
}
