/*
 * Builds the per-index content lambda for a lazy list of category filters. Each call looks up its
 * item, checks whether it is the selected one, and draws its title in a clickable box handled by
 * ItemSelectAction.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import brand.ui2.CategoryClickModel
import brand.ui2.CategoryFilter

/**
 * Each call reads items[index], which throws outside the list; AnimatedItemList passes
 * elements.size as the count, keeping indices in range.
 */
fun SelectableItemRenderer(
    items: List<CategoryFilter>,
    selectedIndex: Int,
    onItemClick : (CategoryClickModel) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val isSelected = index == selectedIndex
    val itemModifier = Modifier.wrapContentSize()
    // unselected items chain the base modifier onto itself
    val backgroundModifier = if (isSelected) {
        Modifier
            .drawBehind {
                // The radius is converted to pixels inside the draw scope, and because padding
                // follows this modifier, the rectangle also covers the vertical padding.
                drawRoundRect(color = Black, cornerRadius = CornerRadius(8.dp.toPx()))
            }
    } else {
        itemModifier
    }
    Box(
        modifier = itemModifier
            .then(backgroundModifier)
            .padding(vertical = P2)
            .clickable(
                onClick = ItemSelectAction(
                    previousIndex = selectedIndex,
                    index = index,
                    onSelect = onItemClick,
                    item = item
                )
            )
    ) {
        Text(
            text = item.title,
            color = if (isSelected) White else BlackL3,
            fontWeight = if (isSelected) FontWeight.d else FontWeight.c,
            style = AppTypography.l
        )
    }
}
