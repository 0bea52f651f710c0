/*
 * Lays out one product's total price, stock notice and either a quantity row or a single add
 * button, chosen by isCounterVisible. The total is price times current quantity. With the counter
 * shown, counter taps and typed text both reach onVariantTextClick, with non-numeric text sent as
 * 0, and the toggle sends the product name and quantity, then calls onDismiss. Otherwise the add
 * button passes the whole product to onProductClick.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.product.model.ProductModel
import app.productdetail.sharedcomponent.CounterIconButton
import app.productdetail.sharedcomponent.QuantityCounter
import app.productdetail.sharedcomponent.SlabToggleButton
import app.productdetail.sharedcomponent.SlabVisibilityWrapper
import app.productdetail.sharedcomponent.showTotal
import app.ui.theme.appDimensions
import theme.AppDimens

/**
 * Product details section.
 * Shows the total price, the stock notice and either the quantity controls or an add button.
 */
@Composable
fun ProductDetailsContent(
    product: ProductModel,
    onProductClick: (ProductModel) -> Unit,
    onVariantTextClick: (variantText: String, skuIndex: Int) -> Unit,
    quantity: Int,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(appDimensions().contentPadding),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // For example, price 50 and quantity 3 show 150; quantity 0 shows 0.
        showTotal(product.price() * product.quantity)
        // A negative limit means the order quantity is not capped
        val remainingStock = if (product.maxQuantity >= 0) minOf(
            product.availableStock,
            product.maxQuantity.toLong()
        ) else product.availableStock
        // With a limit, remainingStock is the smaller value: stock 12 with maxQuantity 5 gives 5,
        // while maxQuantity -1 keeps 12. The notice needs both the limit reached and the counter
        // visible.
        SlabVisibilityWrapper(
            modifier = Modifier.padding(
                start = AppDimens.spacing, bottom = AppDimens.spacing
            ),
            enabled = product.isStockLimitReached() && product.isCounterVisible(),
            availableStock = remainingStock.toInt(),
        )
        if (product.isCounterVisible()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing),
                verticalAlignment = Alignment.Top
            ) {
                // Disabled at the stock limit; both of its callbacks forward to onVariantTextClick
                // with the count as text and as a number.
                QuantityCounter(
                    modifier = Modifier.weight(weight = 1f).height(AppDimens.counterHeight),
                    count = product.quantity,
                    onProductClick = { count: Int -> onVariantTextClick(count.toString(), count) },
                    onVariantTextClick = { text: String ->
                        onVariantTextClick(text, text.toIntOrNull() ?: 0)
                    },
                    enabled = !product.isStockLimitReached(),
                    productSelected = product.isProductAdded()
                )
                // Shows the quantity parameter, which is separate from the product.quantity used
                // for the total; its handler rechecks isProductAdded and then sends the product
                // name as the text argument.
                SlabToggleButton(
                    modifier = Modifier.weight(2f),
                    enabled = product.isProductAdded(),
                    count = quantity,
                    onClick = {
                        if (!product.isProductAdded()) return@SlabToggleButton
                        onVariantTextClick(product.name, product.quantity)
                        onDismiss()
                    })
            }
        } else {
            // Shown only while the counter is hidden; a tap hands over the product itself, not a
            // count.
            CounterIconButton(null) { onProductClick(product) }
        }
    }
}
