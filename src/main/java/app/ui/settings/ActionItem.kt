/*
 * Draws one tappable settings row with a circular icon badge, a title that fills the middle, and a
 * trailing chevron. The whole row is a single click target with no ripple. isEnabled only changes
 * how the row looks. The click handler is attached either way, so a disabled row still calls
 * onClick.
 */
package app.ui.settings

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import theme.AppColors
import theme.AppDimens
import app.ui.theme4.TypographyStyles

@Composable
fun ActionItem(
    @DrawableRes icon: Int, title: String, isEnabled: Boolean = true, onClick: () -> Unit,
) {
    // A disabled row is drawn at 40% opacity and an enabled row fully opaque; nothing else reads
    // this value.
    val alpha = if (isEnabled) 1f else 0.4f
    // Alpha comes before clickable in the chain, so dimming changes how the row looks but not
    // whether it takes taps. Passing indication = null removes the press ripple. The interaction
    // source is remembered so the same instance is kept across recompositions.
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(vertical = AppDimens.itemSpacing)
            .alpha(alpha)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start,
    ) {
        // The background is drawn before the padding, so the coloured circle fills the whole
        // actionIconSize and the icon is inset by itemSpacing inside it.
        Icon(
            modifier =
            Modifier
                .size(AppDimens.actionIconSize)
                .clip(CircleShape)
                .background(colorResource(R.color.icon_background))
                .padding(AppDimens.itemSpacing),
            painter = painterResource(icon),
            contentDescription = null,
        )

        // weight(1f) gives the title all the width the two icons leave, which pushes the chevron
        // against the end edge.
        Text(
            title,
            modifier = Modifier
                .padding(start = AppDimens.itemSpacing)
                .weight(1f),
            color = AppColors.actionItemText,
            style = TypographyStyles.typography.h5,
        )

        Icon(
            modifier =
            Modifier.padding(end = AppDimens.smallSpacing),
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
        )
    }
}
