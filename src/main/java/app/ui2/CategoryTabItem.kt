/*
 * Renders one category tab as clickable text that is highlighted when its index equals
 * selectedIndex, and routes taps through CategoryTabClickAction.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import theme.Primary
import theme.Unselected
import theme.AppDimens as Dimens
import theme.AppTypography
import brand.ui2.CategoryClickModel
import brand.ui2.CategoryFilter

@Composable
internal fun CategoryTabItem(
    elements: List<CategoryFilter>,
    selectedIndex: Int,
    onClicked: (CategoryClickModel) -> Unit,
    index: Int
) {
    // This throws if index is outside elements, so callers must pass an index taken from the same
    // list.
    val filter = elements[index]
    // A selectedIndex that matches no position, such as -1, leaves every tab unselected.
    val isSelected = index == selectedIndex
    // Padding comes before clickable, so the tap area is the text without its padding, while
    // selectedStyle wraps the padded area.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .selectedStyle(isSelected)
            .padding(Dimens.small, Dimens.small)
            .clickable(
                onClick = CategoryTabClickAction(
                    selectedIndex,
                    index,
                    onClicked,
                    filter
                )
            )
    ) {
        Text(
            filter.categoryName,
            color = if (isSelected) {
                Primary
            } else {
                Unselected
            },
            fontWeight = FontWeight.SemiBold,
            style = AppTypography.label
        )
    }
}
