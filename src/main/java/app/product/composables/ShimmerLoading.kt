/*
 * Draws a placeholder shaped like a product card, with an image block, a full-width title line and
 * a half-width label line. All three are painted with one gradient brush whose end point is
 * animated forever, so the grey bands appear to sweep across them while content loads.
 */
package app.product.composables

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.Dim
import theme.TextSizes

/**
 * Displays a shimmer (skeleton) loading effect styled to represent a product item layout.
 *
 * This composable is typically shown while content is loading, offering users
 * visual feedback with an animated gradient before content loads.
 */
@Composable
fun ShimmerLoading() {
    // Both ends share the stronger alpha and the middle is fainter, so a pale band sits between
    // two darker edges of the gradient.
    val shimmerColors = listOf(
        Color.LightGray.copy(alpha = 0.6f),
        Color.LightGray.copy(alpha = 0.3f),
        Color.LightGray.copy(alpha = 0.6f),
    )
    val transition = rememberInfiniteTransition(label = "")
    // Runs from 0 to 1000 px each second with easing, and Restart jumps straight back to 0 instead
    // of reversing; reading .value below recomposes on every frame. For example, at a value of 500
    // the gradient stretches from (0,0) to (500,500), and points past that diagonal get the last
    // color under the default clamp tile mode.
    val translateAnim = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "",
    )

    // Apply gradient-based shimmer brush
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset.Zero,
        end = Offset(translateAnim.value, translateAnim.value),
    )

    // Each background and drawBehind draws the brush in its own element's coordinates, so the
    // gradient starts over at the top-left of every placeholder rather than spanning the whole
    // column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Dim.small),
    ) {
        // Shimmer card for image placeholder
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(136.dp)
                .background(brush = brush, shape = RoundedCornerShape(Dim.medium))
                .clip(RoundedCornerShape(Dim.medium)),
        )
        Spacer(Modifier.height(Dim.small))

        // Shimmer line for title placeholder
        Text(
            text = " ",
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .then(Modifier.drawBehind { drawRect(brush) }),
            fontSize = 16.sp,
        )
        Spacer(Modifier.height(4.dp))

        // Shimmer line for label placeholder
        Text(
            text = " ",
            modifier = Modifier
                .fillMaxWidth(fraction = 0.5f)
                .height(Dim.large)
                .then(Modifier.drawBehind { drawRect(brush) }),
            fontSize = TextSizes.small,
        )
    }
}
