/*
 * Draws a tappable back-arrow icon on a rounded background in the caller's color, and forwards
 * taps to onClick.
 */
package app.ui2

import app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppDimens as Dimens

@Composable
fun BackButton(modifier: Modifier, color: Color, onClick: () -> Unit) {
    // Modifier order matters here. The background comes before the padding, so the color fills
    // behind the 10dp inset. The clickable comes after the padding, so only the area inside the
    // padding reacts to taps.
    Icon(
        painter = painterResource(id = R.mipmap.arrow_back_white_ic),
        contentDescription = "back button",
        modifier = modifier
            .background(color, RoundedCornerShape(Dimens.cornerRadius))
            .padding(10.dp)
            .clickable { onClick() }
    )
}
