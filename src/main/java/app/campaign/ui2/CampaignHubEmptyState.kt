/*
 * Draws a placeholder of an icon, a title and a message, each taken from resource ids and stacked
 * in the middle of the space it is given. CampaignHubSuccessContent shows it when there are no
 * campaigns to list. The title and the message use separate typography styles and colors.
 */
package app.campaign.ui2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import dimens.Dimens
import theme.AppTypography

@Composable
fun EmptyStateContent(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    @StringRes messageRes: Int
) {
    // The caller's modifier is applied before fillMaxSize. Together with Center arrangement and
    // CenterHorizontally, this centers the three children as one block both ways.
    Column(
        modifier = modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "",
        )

        // Dimens.topPadding sets the gap between the icon and the title. The explicit fontSize and
        // letterSpacing take precedence over the values in AppTypography.d.
        Text(
            text = stringResource(id = titleRes),
            modifier = Modifier.padding(
                top = Dimens.topPadding
            ),
            color = Color.Black,
            fontSize = 16.sp,
            letterSpacing = 0.sp,
            style = AppTypography.d
        )

        // The message has no top padding. Its color comes from a color resource rather than a
        // fixed Black, so it follows whatever that resource resolves to.
        Text(
            text = stringResource(id = messageRes),
            color = colorResource(id = R.color.md_custom_event_text_color),
            letterSpacing = 0.sp,
            style = AppTypography.e
        )
    }
}
