/*
 * Composable badge that reads "You have Rs. <amount> Payment" with the amount in bold, on a
 * primary-coloured rounded surface that keeps growing and shrinking. An infinite transition drives
 * the scale, which is applied to the surface modifier so the text and background pulse together.
 */
package topup.pin

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import theme.AppColors.White
import theme.AppColors.primary
import theme.AppDimens.SpacingLarge
import theme.AppDimens.SpacingSmall

@Composable
fun PulsingSurface(modifier: Modifier, amount: String) {
    val infiniteTransition = rememberInfiniteTransition()
    // Scale runs from 1 to 1.2 over 1000 ms and then reverses, so one grow-and-shrink cycle takes
    // 2000 ms and repeats for as long as this is composed.
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.2f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000), repeatMode = RepeatMode.Reverse
        )
    )
    Surface(
        modifier = modifier
            .scale(scale = scale)
            .background(color = primary, shape = RoundedCornerShape(8)),
    ) {
        Text(text = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                append("You have ")
            }
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                // With amount "500" the spans join to "You have Rs. 500 Payment"; the trailing
                // space separates the bold part from the last word.
                append("Rs. $amount ")
            }
            withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                append("Payment")
            }
        }, modifier = Modifier
            .padding(horizontal = SpacingLarge, vertical = SpacingSmall), style = MaterialTheme.typography.headlineSmall.copy(
            color = White, fontSize = 16.sp, letterSpacing = 0.16.sp
        ))
    }

}
