package app.productdetail.sharedcomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.product2.ProductPromoModel
import theme.AppColors
import theme.AppDimens as Dimens

// Item content of the slab row, invoked with the index of the slab to show.
fun SlabItemsContent (
    slabs: List<ProductPromoModel.ProductPromoSlabModel>,
    selectedIndex: Int,
    onSlabClick: (Int) -> Unit,
    width: Double,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val slab = slabs[index]
    val isSelect = selectedIndex == index
    val bgColor = if (isSelect) AppColors.selectedBorder else AppColors.unselectedBorder
    val pModifier = Modifier
        .background(Color.White, RectangleShape)
        .border(1.dp, bgColor, RoundedCornerShape(Dimens.itemSpacing))
        .widthIn(min = Dimens.slabMinWidth)
        .padding(horizontal = Dimens.itemSpacing)
        .clickable(
            onClick = remember(isSelect, onSlabClick, slab) {
                // Remembered on isSelect, onSlabClick and slab, so the same handler survives
                // recompositions until one of these changes. Clicking the selected slab does
                // nothing; clicking any other slab passes its quantity as an Int to onSlabClick,
                // not its index.
                SlabSelectAction(isSelect, onSlabClick, slab)
            }
        )

    Column(modifier = pModifier, horizontalAlignment = Alignment.Start) {
        // Shows the slab's quantity with its label; this same Int value is what a click reports.
        renderCount(count = slab.quantity.toInt())
        // The displayed price is width minus the slab's discount: width 500.0 and discount 50.0
        // give 450.0, shown as "Rs. " plus the formatted value.
        renderPrice(price = width - slab.discount, modifier = Modifier.padding(top = Dimens.priceTopPadding))
    }
}
