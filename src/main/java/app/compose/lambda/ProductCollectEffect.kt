/*
 * Product click handler that starts a new coroutine in the given scope for each product. Each
 * coroutine runs ShowProductDismissCoroutine with the callback, the product and the sheet state.
 */
package app.compose.lambda

import app.product.model.ProductModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import q0.j3_2

/**
 * Launches [ShowProductDismissCoroutine] for the selected product.
 */
internal class ProductCollectEffect(
    private val scope: CoroutineScope,
    private val onProductClick: Function1<ProductModel, Unit>,
    private val bottomSheetState: j3_2,
) : Function1<ProductModel, Unit> {
    override fun invoke(product: ProductModel) {
        val it = product
        // launch returns at once, so the caller never waits, and repeated clicks start coroutines
        // that run side by side.
        scope.launch(
            block =
                ShowProductDismissCoroutine(
                    onProductClick,
                    it,
                    bottomSheetState,
                ),
        )
    }
}
