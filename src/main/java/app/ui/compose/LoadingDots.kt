/*
 * Draws the shimmering placeholder shapes. PaddedDots clips a square of dotHeight dp to a circle,
 * and SizedLoadingDots makes a rounded bar sized by a width fraction. Both pass their shape to
 * AnimatedGradientBox, which paints it with a diagonal gradient that slides back and forth.
 */
package app.ui.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun PaddedDots(dotHeight: Int) {
    AnimatedGradientBox(
        modifier = Modifier
            .size(dotHeight.dp)
            .clip(CircleShape)
    )
}

@Composable
internal fun SizedLoadingDots(
    widthFraction: Float,
    dotHeight: Int,
    cornerPercent: Int = 6,
    modifier: Modifier = Modifier,
) {
    AnimatedGradientBox(
        modifier = modifier
            .fillMaxWidth(widthFraction)
            .height(dotHeight.dp)
            .clip(shape = RoundedCornerShape(6))
    )
}

@Composable
internal fun AnimatedGradientBox(modifier: Modifier) {
    // Runs from 0 to 1000 linearly over 1200 ms, then back, forever. The value sets the gradient
    // offset and is read during composition, so each frame recomposes this box.
    val transition = rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )

    val baseColor = Color.LightGray.copy(alpha = 0.4f)
    val highlightColor = Color.LightGray.copy(alpha = 0.2f)
    val animatedWidth = 200f

    // The band runs diagonally from (v, v) to (v + 200, v + 200) pixels and is lighter in the
    // middle. Outside the band the clamped edges give baseColor, so at v = 1000 a shape smaller
    // than 1000 px shows plain baseColor.
    val animatedBrush = Brush.linearGradient(
        colors = listOf(
            baseColor,
            highlightColor,
            baseColor
        ),
        start = Offset(transition.value, transition.value),
        end = Offset(transition.value + animatedWidth, transition.value + animatedWidth)
    )

    Box(modifier = modifier.background(animatedBrush))
}
