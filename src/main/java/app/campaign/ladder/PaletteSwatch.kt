/*
 * Draws one milestone palette as a 30 dp circle that shows either a tinted icon or a position
 * number. palette.showPriority picks the content: false draws a fixed image tinted with
 * palette.color, and true prints paletteIndex as text. The ring uses palette.borderColor, so the
 * ring and the icon tint can differ.
 */
package app.campaign.ladder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.campaign.ladder2.MilestonePalette
import theme.AppColors
import theme.AppDimens

@Composable
fun PaletteSwatch(paletteIndex: Int, modifier: Modifier, palette: MilestonePalette) {

    // The caller's modifier comes first, then the border, the fixed size and the circular fill.
    // The final padding shrinks the content area by AppDimens.PaddingSmall on every side, so the
    // icon or number sits inside the ring.
    val swatchModifier = modifier
        .border(2.dp, palette.borderColor, CircleShape)
        .size(30.dp)
        .background(AppColors.Background, CircleShape)
        .padding(AppDimens.PaddingSmall)

    Box(modifier = swatchModifier) {
        // The tinted icon is drawn only when showPriority is false, and the number is drawn only
        // when it is true, never both.
        if (!palette.showPriority) {
            Image(
                painter = painterResource(2131231623),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center),
                colorFilter = ColorFilter.tint(palette.color)
            )
        } else {
            // paletteIndex is printed as given, with no clamp or offset, so the caller decides
            // whether numbering starts at 0 or 1.
            Text(
                text = paletteIndex.toString(),
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = AppColors.Text,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(2131296264)),
                    letterSpacing = 0.16.sp
                )
            )
        }
    }
}
