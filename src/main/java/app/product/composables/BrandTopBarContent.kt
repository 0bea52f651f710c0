package app.product.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.products.presentation.ProductsByBrandUiState
import app.ui.theme2.TopAppBar

/**
 * Top bar of the brand products screen. Shows the brand name once the products
 * are loaded and falls back to a generic title otherwise.
 */
@Composable
fun BrandTopBarContent(
    navController: NavController,
    uiState: State<ProductsByBrandUiState>,
    onSearchClicked: () -> Unit,
) {
    // Any state other than the loaded product state, including loading and failure, leaves this
    // null, so the title falls back.
    val loadedState = uiState.value as? ProductsByBrandUiState.ProductState
    // Shows the generic title until the brand is loaded; the brandTitle passed to the screen is
    // never used here.
    val title = loadedState?.brand?.name ?: "Brand"
    TopAppBar(
        title = title,
        navigateUp = { navController.navigateUp() },
        actions = { SearchIconButton(onClick = onSearchClicked) },
    )
}
