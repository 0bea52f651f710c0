/*
 * Draws a caption in one fixed look: uppercased, with a resource color and font and fixed size,
 * spacing and line height. Only the modifier is left to callers.
 */
package app.identity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.sp

@Composable
fun HorecaText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Uppercasing follows the device's current locale, so "cnic name" becomes "CNIC NAME".
    Text(
        text = text.toUpperCase(Locale.current),
        modifier = modifier,
        style = TextStyle(
            color = colorResource(2131099792),
            fontSize = 12.sp,
            fontWeight = s1.F_2.d,
            fontFamily = FontFamily(Font(2131296263)),
            letterSpacing = 2.14.sp,
            lineHeight = 14.52.sp,
        ),
    )
}
