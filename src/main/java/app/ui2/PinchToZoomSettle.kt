package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

/**
 * Applies one pinch step: multiplies the scale by [zoomFactor], clamped to
 * [minScale]..[maxScale], and moves the offset by [pan] while the new scale is above [minScale].
 */
internal suspend fun PinchToZoomSettle(
    scaleAnimatable: Animatable<Float, AnimationVector1D>,
    zoomFactor: Float,
    minScale: Float,
    maxScale: Float,
    offsetAnimatable: Animatable<Offset, AnimationVector2D>,
    pan: Offset,
) {
    // Clamping here keeps the scale in range on every step, e.g. 3.5 × 1.2 = 4.2 becomes 3.0 when
    // maxScale is 3.0.
    val targetScale = (scaleAnimatable.value * zoomFactor)
        .coerceIn(minScale, maxScale)
    scaleAnimatable.snapTo(targetScale)
    // Panning is ignored at minScale, so content at its smallest size cannot be dragged off its
    // place.
    if (targetScale > minScale) {
        val currentOffset = offsetAnimatable.value
        val newOffset = currentOffset + pan
        offsetAnimatable.snapTo(newOffset)
    }
}
