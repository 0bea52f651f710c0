/*
 * Supplies item content for a lazy list, drawing one square filled with a brush per item.
 */
package app.banner.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import theme.AppShapes

/**
 * The returned lambda ignores its index, so every item draws the same 100 dp square in the
 * AppShapes.item shape, painted with interactionSource, followed by an 8 dp wide Spacer.
 */
internal fun circleItemContent(interactionSource: Brush): @Composable LazyItemScope.(index: Int) -> Unit = {
    val itemSize = 100.dp
    Box(
        Modifier
            .width(itemSize)
            .height(itemSize)
            .background(interactionSource, AppShapes.item)
    )
    Spacer(Modifier.width(8.dp))
}
