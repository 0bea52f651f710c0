/*
 * Draws a rounded pill in the palette's tag background, holding the palette's tag text followed by
 * a fixed image resource in a row.
 */
package app.campaign.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import campaign.hub2.ThemeColors
import theme.AppColors
import theme.AppDimens

/*
| Мітка кампанії: текст і іконка-стрілочка праворуч.
*/

@Composable
fun CampaignLabel(modifier: Modifier, palette: ThemeColors) {
    // Padding follows the background, so the fill covers the padding too; the start padding is
    // 20dp against 16dp at the end, which leaves more room before the text than after the image.
    Row(
        modifier = modifier
            .background(palette.tagBackground, RoundedCornerShape(AppDimens.cornerRadius))
            .padding(start = 20.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
    ) {
        // Only the text is centred vertically, while the image keeps the row's default top
        // alignment. The text is drawn in the app surface colour on the palette background.
        Text(
            text = palette.tagText,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = TextStyle(
                color = AppColors.surface,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(2131296265)),
                letterSpacing = 1.2.sp,
                textAlign = TextAlign.Center
            )
        )
        Image(
            painter = painterResource(2131231616),
            contentDescription = ""
        )
    }
}
