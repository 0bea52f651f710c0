/*
 * Draws a full-width row in the given background color, showing a fixed icon followed by the text,
 * both vertically centered. Horizontal padding is applied inside the row and again before the
 * text, which separates the text from the icon.
 */
package app.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import theme.AppDimens as Dimens

@Composable
fun Label(text: String, backgroundColor: Color) {
    // The background comes before the padding, so the color also fills the padded area.
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .padding(horizontal = Dimens.HorizontalPadding)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(2131231686),
            contentDescription = ""
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = Dimens.HorizontalPadding)
        )
    }
}
