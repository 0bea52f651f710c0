/*
 * Draws a tab row indicator in the divider color, applied on top of whatever modifier the caller
 * passes.
 */
package app.coins.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppColors
import theme.AppDimens

@Composable
fun TabIndicator(modifier: Modifier) {
    // Height comes before padding, so the bottom padding is taken out of the fixed dividerHeight
    // rather than added to it.
    TabRowDefaults.Indicator(
        modifier = modifier
            .height(AppDimens.dividerHeight)
            .padding(bottom = AppDimens.iconSize)
            .fillMaxWidth(),
        color = AppColors.divider
    )
}
