/*
 * Draws one option chip in a lazy list, picking the option by its index. A selected option that is
 * disabled is not drawn: onSelect is called with it during composition instead. Every other option
 * becomes a rounded chip that can be clicked, with a shadow when it is selected.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import theme.ChipBackground
import theme.TextDisabled
import theme.TextPrimary
import theme.AppDimens
import theme.AppTypography
import brand.ui2.BrandsUiState
import brand.ui2.CategoryFilter

internal class OptionRowContent(
    val options: List<CategoryFilter>,
    val selectedIndex: Int,
    val onSelect: (CategoryFilter) -> Unit,
    val config: BrandsUiState
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be a valid position in options, or get throws.
        val option = options[index]
        var enabled = option.isEnabled
        if (!enabled && selectedIndex == index) {
            // The selected option is not enabled: hand it back instead of drawing it
            onSelect(option)
        } else {
            if (!enabled) {
                // Example: a disabled option is shown enabled and clickable while
                // brandFilterApplied is false. When it is true, the option stays greyed out and
                // ignores clicks.
                enabled = !config.brandFilterApplied
            }
            // Remembered on onSelect and option, so the same click object is reused until either
            // of them changes.
            val onClick = remember(onSelect, option) { OptionClickAction(onSelect, option) }
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .background(ChipBackground, RoundedCornerShape(AppDimens.spacingXs))
                    .withOptionalShadow(selectedIndex == index)
                    .padding(horizontal = AppDimens.spacingSmall, vertical = AppDimens.spacingXs)
                    .clickable(enabled = enabled, onClick = onClick)
            ) {
                Text(
                    text = option.categoryName,
                    color = if (enabled) TextPrimary else TextDisabled,
                    fontWeight = FontWeight.Medium,
                    style = AppTypography.chipLabel
                )
            }
        }
    }
}
