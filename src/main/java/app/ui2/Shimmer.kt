/*
 * Draws a loading placeholder. Shimmer runs an endlessly repeating float and turns it into a
 * diagonal gradient. ShimmerBox paints that gradient as a rounded bar inside a padded, rounded
 * background row, so only Shimmer holds animation state.
 */
package app.ui2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import theme.AppColors

@Composable
fun Shimmer(
    modifier: Modifier = Modifier,
    width : Dp
) {
    val color1 = Black.copy(alpha = 1f)
    val color2 = Black.copy(alpha = 0.1f)
    val color3 = Black.copy(alpha = 1f)

    val transition = rememberInfiniteTransition("Shimmer Transition")
    val targetValue = 1000f
    // The value climbs linearly from 0 to 1000 in one second and then runs back, so a full sweep
    // and return takes two seconds.
    val translateAnimation by transition.animateFloat(
        initialValue = 0f,
        targetValue = targetValue,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "Shimmer Animation"
    )

    val gradient = listOf(color1,   color2, color3)
    // The gradient starts at the top-left corner and ends at (t, t) pixels, with the faint colour
    // halfway. At t = 400 the faint band sits near (200, 200), and everything past (400, 400)
    // takes the last, opaque colour.
    val offset = Offset(translateAnimation, translateAnimation)

    ShimmerBox(
        gradient = Brush.linearGradient(colors = gradient, end = offset),
        modifier = modifier,
        width
    )
}

@Composable
fun ShimmerBox(
    gradient: Brush,
    modifier: Modifier,
    with : Dp
) {
    Row(
        modifier.fillMaxWidth().background(AppColors.shimmerBase, RoundedCornerShape(8.dp)).padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight with fill true stretches the bar across the row's remaining width. Clipping
        // before the background keeps the gradient inside the theme's medium shape.
        Spacer(
            modifier = Modifier
                .width(with)
                .weight(1f, true)
                .clip(MaterialTheme.shapes.medium)
                .background(gradient)
        )
    }
}
