/*
 * Composes a clickable, coloured row that pairs an icon with a label.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import theme.AppDimens

/** A tappable row: the icon [iconRes] before [text], on [backgroundColor]. */
@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    textColor: Color,
    textStyle: TextStyle,
    text: String,
    iconRes: Int,
    onClick: () -> Unit,
) {
    // Modifier order matters here: background and clickable come before padding, so the padding is
    // coloured and tappable too. The spacing between icon and text reuses the same small
    // dimension.
    Row(
        modifier.background(backgroundColor).clickable(onClick = onClick).padding(AppDimens.spacingSmall),
        horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null description makes the icon decorative for accessibility, leaving the text to be
        // read; the tint keeps the icon in the text's colour.
        Icon(painterResource(iconRes), contentDescription = null, tint = textColor)
        Text(text, color = textColor, style = textStyle)
    }
}
