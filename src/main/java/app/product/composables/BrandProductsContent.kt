/*
 * Picks the body of the brand products screen from the observed UI state. Once products are
 * loaded, it passes that state and a full-size, padded, gray-backed modifier to
 * BrandProductContent.
 */
package app.product.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.product.model.ProductModel
import app.products.presentation.ProductsByBrandUiState
import app.ui.theme.Gray

/**
 * Body content of the brand products screen: the loaded products, or a shimmer
 * placeholder while they are not available yet.
 */
@Composable
fun BrandProductsContent(
    innerPadding: PaddingValues,
    brandId: String,
    onBulkQuickAdd: (ProductModel) -> Unit,
    uiState: State<ProductsByBrandUiState>,
) {
    // Every state other than ProductState falls through to the shimmer. Reading uiState.value
    // during composition makes this recompose whenever the state changes.
    if (uiState.value is ProductsByBrandUiState.ProductState) {
        val loadedState = uiState.value as ProductsByBrandUiState.ProductState

        // Padding comes before background, so the gray fills only the area inside the scaffold's
        // insets.
        BrandProductContent(
            brandId = brandId,
            state = loadedState,
            onBulkQuickAdd = onBulkQuickAdd,
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(Gray, RectangleShape),
        )
    } else {
        ShimmerPlaceholder()
    }
}
