/*
 * Draws a dismissible coins balance banner: a full-width image inside a rounded outline, a
 * pill-shaped label with the formatted coins value between two identical round icons, and a corner
 * image whose tap calls onCrossed. Nothing is remembered here, so the caller decides whether the
 * banner stays shown.
 */
package wallet.coins.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import theme.AppColors

@Composable
fun CoinsBalanceRow(modifier: Modifier, coinsValue: String, onCrossed: () -> Unit) {
    // The outer box only spans the width, so the image aligned to its top-end corner sits over the
    // 4dp margin of the framed inner box.
    Box(modifier = modifier.fillMaxWidth(1.0f)) {
        Box(
            modifier = Modifier
                .padding(4.dp)
                .border(1.dp, AppColors.Outline, RoundedCornerShape(10))
                .fillMaxWidth(1.0f),
        ) {
            // FillHeight scales the image to the box height while keeping its aspect ratio, so its
            // width may be cropped or fall short of the frame.
            Image(
                painter = painterResource(2131232343),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(1.0f),
                contentScale = ContentScale.FillHeight,
            )
            // Coin icons on both sides of the balance label
            Row(modifier = Modifier.align(Alignment.Center)) {
                PainterIcon(painterResource(2131231411))
                // The value is inserted into the string resource and the whole text is uppercased
                // with Locale.ROOT, so casing does not change with the device language. The
                // modifier order puts 4dp of spacing outside the pill, then the fill and outline,
                // then 16 by 8dp of padding around the text. A 90dp corner radius exceeds half the
                // label height, so the ends come out fully round.
                Text(
                    text = stringResource(2132017901, coinsValue).uppercase(Locale.ROOT),
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .background(AppColors.Fill, RoundedCornerShape(90.dp))
                        .border(1.dp, AppColors.Outline, RoundedCornerShape(90.dp))
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    style = TextStyle(
                        color = AppColors.Outline,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(2131296265)),
                        letterSpacing = 1.2.sp,
                        textAlign = TextAlign.Center,
                    ),
                )
                PainterIcon(painterResource(2131231411))
            }
        }
        // Declared after the framed box, so it is drawn on top of it, and only this image reacts
        // to taps.
        Image(
            painter = painterResource(2131231612),
            contentDescription = "",
            modifier = Modifier.align(Alignment.TopEnd).clickable { onCrossed() },
        )
    }
}

@Composable
fun PainterIcon(painter: Painter) {
    // Size is applied innermost, and the border wraps the filled circle and the image, so the
    // outline is drawn over both at 36dp.
    Image(
        painter = painter,
        contentDescription = "",
        modifier = Modifier
            .border(1.dp, AppColors.Outline, CircleShape)
            .background(AppColors.Fill, CircleShape)
            .size(36.dp),
    )
}
