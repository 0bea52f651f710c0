/*
 * Builds a full-width section header with a bold heading and an optional round arrow button that
 * calls onSeeMoreClicked. HeadingText supplies the heading for this row and can also be used on
 * its own.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import theme.AccentColor
import theme.ArrowBackground
import theme.HeadingTextColor
import theme.AppDimens
import theme.AppTypography
import androidx.compose.ui.text.font.FontWeight

@Composable
fun SeeMoreHeader(
    modifier: Modifier,
    heading: String,
    showArrow: Boolean = true,
    backgroundColor: Color = ArrowBackground,
    iconColor: Color = AccentColor,
    onSeeMoreClicked: () -> Unit
) {
    // SpaceBetween pushes the heading and the arrow to opposite edges; with showArrow false, only
    // the heading remains at the start.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        HeadingText(heading = heading)
        if (showArrow) {
            // Clip and background come before scale(0.7f), so the coloured circle fills the full
            // iconSize while the arrow glyph is drawn at 70% inside it.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.round_arrow_left_alt_24),
                contentDescription = "Arrow left icon, indicates that there are more items",
                modifier = Modifier.size(AppDimens.iconSize).clip(CircleShape).background(
                    color = backgroundColor
                ).scale(0.7f).clickable { onSeeMoreClicked() },
                tint = iconColor
            )
        }
    }
}

/**
 * Only the font family is taken from AppTypography.e; a new TextStyle is built rather than copying
 * e, so its size and other settings fall back to TextStyle defaults, with this colour and W700
 * weight.
 */
@Composable
fun HeadingText(heading: String) {
    Text(
        text = heading,
        style = TextStyle(
            color = HeadingTextColor,
            fontWeight = FontWeight.W700,
            fontFamily = AppTypography.e.fontFamily
        )
    )
}
