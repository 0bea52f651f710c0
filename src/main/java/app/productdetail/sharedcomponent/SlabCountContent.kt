/*
 * Builds the count line that AnimatedVisibility shows: an icon and a caption, vertically centered
 * in one row and spaced by the shared item spacing. It is returned as a lambda that runs in the
 * animation scope.
 */
package app.productdetail.sharedcomponent

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import theme.AppColors
import theme.AppDimens as Dimens
import theme.fontFamilyOf
import theme.AppTypography
import theme.AppFonts

fun SlabCountContent (
    modifier: Modifier,
    count: Int,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Row (
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon comes from a drawable resource and is tinted with the app icon color.
        Icon(
            painter = painterResource(2131232027),
            contentDescription = "",
            tint = AppColors.iconTint,
        )
        // count is passed as a format argument to the string resource, which places the number
        // inside the localized text.
        Text(
            text = stringResource(2132017890, count),
            fontSize = AppTypography.captionSize,
            fontFamily = fontFamilyOf(AppFonts.regular),
        )
    }
}
