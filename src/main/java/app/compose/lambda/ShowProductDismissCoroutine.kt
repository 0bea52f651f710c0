/*
 * Runs a product tap as a coroutine: it calls onProductClick, dismisses any snackbar already
 * showing, then shows the product name as a short snackbar.
 */
package app.compose.lambda

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import app.product.model.ProductModel
import kotlinx.coroutines.CoroutineScope

class ShowProductDismissCoroutine(
    private val onProductClick: (ProductModel) -> Unit,
    private val product: ProductModel,
    private val bottomSheetState: SnackbarHostState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onProductClick(product)
        // Dismissing first keeps the new message from waiting behind the current one.
        bottomSheetState.currentSnackbarData?.dismiss()
        // Suspends until this snackbar is dismissed or times out.
        bottomSheetState.showSnackbar(product.name, null, SnackbarDuration.Short)
    }
}
