/*
 * Draws a thin divider centered across the full width, with a top gap above it; its width and
 * color fall back to the theme's divider values.
 */
package app.ui.connection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import theme.AppColors
import theme.AppDimens

@Composable
fun StatusRow(
    width: Dp = AppDimens.dividerWidth,
    color: Color = AppColors.divider,
) {
    // The Row fills the width and centers its child, so a divider narrower than the screen sits in
    // the middle.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        TabRowDefaults.Divider(
            modifier = Modifier.padding(top = AppDimens.spacing).width(width),
            thickness = AppDimens.dividerThickness,
            color = color,
        )
    }
}
