/*
 * Builds the animated body of the slab row: a LazyRow spaced by the shared item spacing, with one
 * item per slab drawn by SlabItemsContent. It is returned as a lambda that AnimatedVisibility runs
 * in its own scope.
 */
package app.productdetail.sharedcomponent

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.product2.ProductPromoModel
import theme.AppDimens as Dimens

/**
 * The list content is remembered on all four inputs, so it is rebuilt only when one of them
 * changes.
 */
fun SlabAnimatedContent (
    modifier: Modifier,
    slabs: List<ProductPromoModel.ProductPromoSlabModel>,
    selectedIndex: Int,
    onSlabClick: (Int) -> Unit,
    width: Double,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        content = remember(slabs, selectedIndex, onSlabClick, width) {
            { items(slabs.size, itemContent = SlabItemsContent(slabs, selectedIndex, onSlabClick, width)) }
        },
    )
}
