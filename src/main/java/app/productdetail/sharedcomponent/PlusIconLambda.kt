/*
 * Draws the plus icon for the counter's increase button: black while enabled, and the theme's
 * disabled color otherwise.
 */
package app.productdetail.sharedcomponent

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import theme.AppColors as ThemeColors

@Composable
internal fun PlusIconLambda(
    enabled: Boolean
) {
    Icon(
        painter = painterResource(id = R.drawable.ic_plus),
        contentDescription = "Plus",
        tint = if (enabled) Color.Black else ThemeColors.iconDisabled,
    )
}
