/*
 * Draws a small pill-shaped badge with a fee string in white 8sp text on the primary color.
 * TopUpOptionCard places it above an option's title.
 */
package app.topup.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppFonts.primary as interFontFamily

@Composable
fun TopUpFeeLabel(fee: String) {
    // An Int passed to RoundedCornerShape is a percentage, so the corners are 12% of the smaller
    // side, not 12dp. Background is applied before padding, so the colored shape also covers the
    // 4dp by 1dp inset around the text.
    Text(
        text = fee,
        style = TextStyle(
            color = Color.White,
            fontSize = 8.sp,
            fontFamily = interFontFamily
        ),
        modifier = Modifier
            .background(AppColors.primary, RoundedCornerShape(12))
            .padding(horizontal = 4.dp, vertical = 1.dp)
    )
}
