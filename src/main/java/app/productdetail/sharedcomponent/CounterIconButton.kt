/*
 * Shows a full-width button with a plus icon and forwards its click to the caller's onClick. The
 * button uses the theme's button background and corners rounded by spacingMedium.
 */
package app.productdetail.sharedcomponent

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.identity.HorecaButton
import theme.AppDimens
import theme.AppColors as ThemeColors

// The passed modifier is not applied; the button always fills the available width.
@Composable
fun CounterIconButton(
    modifier: Modifier, onClick: () -> Unit,
) {
    HorecaButton(
        onClick = { onClick() },
        modifier = Modifier.fillMaxWidth(1f),
        color = ThemeColors.buttonBackground,
        shape = RoundedCornerShape(AppDimens.spacingMedium),
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_plus),
                contentDescription = "Add",
            )
        },
    )
}
