/*
 * Draws a full-width card that shows an icon beside a line of text. The text is passed through
 * parseBoldHtml before it is shown.
 */
package ui.description

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import app.compose.parseBoldHtml
import theme.AppColors
import theme.AppDimens
import androidx.compose.material.Text
import androidx.compose.ui.text.font.FontWeight
import theme.AppTheme

/**
 * resourceId must name a drawable, as the DrawableRes annotation requires.
 */
@Composable
fun DescriptionWithIcon(
    @DrawableRes resourceId: Int,
    descriptionText: String,
) {
    // wrapContentHeight lets the card grow with the text, and the rounded shape given to
    // background gives the fill its corners.
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
            .background(AppColors.cardBackground, shape = RoundedCornerShape(AppDimens.cornerRadius))
    ) {
        // The same contentPadding applies on all four sides, and the icon and text are centred
        // vertically against each other.
        Row(
            modifier = Modifier.padding(horizontal = AppDimens.contentPadding, vertical = AppDimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // iconTopPadding shifts the icon down within the centred row.
            Image(
                painter = painterResource(id = resourceId),
                contentDescription = "",
                modifier = Modifier.padding(top = AppDimens.iconTopPadding),
            )

            // The style starts from the theme's body medium and overrides colour, size (14sp) and
            // weight (W300); cornerRadius doubles as the gap after the icon.
            Text(
                text = descriptionText.parseBoldHtml(),
                style = AppTheme.typography.body.medium.copy(
                    color = AppColors.bodyText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W300
                ),
                modifier = Modifier.padding(start = AppDimens.cornerRadius),
            )
        }
    }
}
