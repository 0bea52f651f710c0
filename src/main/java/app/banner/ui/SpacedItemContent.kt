/*
 * Supplies item content for a lazy grid, giving each cell a square filled with a brush.
 */
package app.banner.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import theme.AppShapes

/**
 * Every index gets the same box: aspectRatio(1f, false) sizes it from the available width first,
 * and background is drawn before padding, so the brush fills the full square in the AppShapes.item
 * shape.
 */
internal fun spacedItemContent(interactionSource: Brush): @Composable LazyGridItemScope.(index: Int) -> Unit = {
    Box(
        Modifier
            .aspectRatio(1f, false)
            .background(interactionSource, AppShapes.item)
            .padding(8.dp)
    )
}
