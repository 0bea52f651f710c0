/*
 * Composable row that pairs a quantity counter with an add-or-basket toggle for one bundle. Every
 * quantity change, from either control, goes out through onQuantityChange with a step of 1.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.productdetail.sharedcomponent.QuantityCounter
import app.productdetail.sharedcomponent.SlabToggle
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import theme.AppDimens

/**
 * The bundle screen's bottom bar, as the product details' one: the quantity counter ([onQuantityChange]
 * with "INCREASE"/"DECREASE" and 1) and the add button, which opens the basket ([onViewBasket]) once
 * the bundle is in it, with the basket's item count [basketTotalItems].
 */
@Composable
fun BundleBottomBar(
    model: BundleModel,
    onQuantityChange: (String, Int) -> Unit,
    basketTotalItems: Int,
    onViewBasket: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(AppDimens.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
    ) {
        // Weight 1 against the toggle's 2 gives the counter a third of the width left after
        // spacing. A null quantity shows as 0, and both counter callbacks forward the counter's
        // action string unchanged.
        QuantityCounter(
            Modifier.weight(1f).height(AppDimens.buttonHeight),
            model.quantity ?: 0,
            { action -> onQuantityChange(action, 1) },
            { action -> onQuantityChange(action, 1) },
            !model.isStockedLimitReached(),
            model.isProductAdded(),
        )
        SlabToggle(Modifier.weight(2f), model.isProductAdded(), basketTotalItems) {
            // Before the bundle is in the basket, a tap sends ("INCREASE", 1) and adds one;
            // afterwards the same tap opens the basket.
            if (model.isProductAdded()) onViewBasket() else onQuantityChange("INCREASE", 1)
        }
    }
}
