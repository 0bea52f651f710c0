/*
 * Runs the product callback, then dismisses any snackbar still showing and shows the product title
 * as a short snackbar, suspending until that snackbar goes away.
 */
package app.search.view

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import app.product.model.ProductModel

internal suspend fun SearchEffect(
    onProductClick: (ProductModel) -> Unit,
    product: ProductModel,
    snackbarHostState: SnackbarHostState
) {
    onProductClick.invoke(product)
    snackbarHostState.currentSnackbarData?.dismiss()
    snackbarHostState.showSnackbar(
        message = product.title,
        duration = SnackbarDuration.Short
    )
}
