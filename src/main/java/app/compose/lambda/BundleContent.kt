/*
 * Lays out a bundle's price total, stock notice and quantity row in a padded column, taking every
 * displayed value from the BundleModel. Both quantity controls end in onVariantSelect: counter
 * taps pass the new count as both text and number, and typed text is parsed, with non-numeric text
 * becoming 0. The toggle button sends the selected SKU id with the current quantity and then calls
 * onDismiss, so the caller both records the choice and closes the section.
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
import app.productdetail.sharedcomponent.QuantityCounter
import app.productdetail.sharedcomponent.SlabToggleButton
import app.productdetail.sharedcomponent.SlabVisibilityWrapper
import app.productdetail.sharedcomponent.showTotal
import app.ui.theme.appDimensions
import theme.AppDimens
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel

/**
 * Bundle details section.
 * Shows the total price, the stock notice and the quantity controls.
 */
@Composable
fun BundleContent(
    bundle: BundleModel,
    onVariantSelect: (String, Int) -> Unit,
    count: Int,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(appDimensions().contentPadding),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Shows the bundle's totalPrice as given, unlike the product section, which multiplies
        // price by quantity.
        showTotal(bundle.totalPrice)
        // The notice is driven by the same isStockedLimitReached flag that disables the counter
        // below.
        SlabVisibilityWrapper(
            modifier = Modifier.padding(
                start = AppDimens.spacing, bottom = AppDimens.spacing
            ),
            enabled = bundle.isStockedLimitReached,
            availableStock = bundle.availableStock.toInt(),
        )
        // Weights 1 and 2 give the counter one third of the row width and the toggle two thirds.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing),
            verticalAlignment = Alignment.Top
        ) {
            // A null bundle quantity is shown as 0.
            QuantityCounter(
                modifier = Modifier.weight(weight = 1f).height(AppDimens.counterHeight),
                count = bundle.quantity ?: 0,
                onProductClick = { quantity: Int ->
                    onVariantSelect(quantity.toString(), quantity)
                },
                onVariantTextClick = { text: String ->
                    onVariantSelect(text, text.toIntOrNull() ?: 0)
                },
                enabled = !bundle.isStockedLimitReached,
                productSelected = bundle.isProductAdded
            )
            // Its count comes from the count parameter rather than the bundle; the click handler
            // rechecks isProductAdded, so nothing is sent or dismissed for a bundle not yet added.
            SlabToggleButton(
                modifier = Modifier.weight(2f),
                enabled = bundle.isProductAdded,
                count = count,
                onClick = {
                    if (!bundle.isProductAdded) return@SlabToggleButton
                    val quantity = bundle.quantity ?: 0
                    onVariantSelect(bundle.selectedSkuId, quantity)
                    onDismiss()
                })
        }
    }
}
