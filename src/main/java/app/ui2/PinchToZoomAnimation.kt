/*
 * Resets a pinch-zoomed view after the gesture, suspending the caller until every needed animation
 * has finished.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.ui.geometry.Offset

// Once the gesture has ended, animates the scale back to 1 and then the offset back to zero.
internal suspend fun PinchToZoomAnimation(
    transformableState: TransformableState,
    scale: Animatable<Float, AnimationVector1D>,
    animationDuration: Int,
    offsetAnimatable: Animatable<Offset, AnimationVector2D>
) {
    // The check runs once on entry; if a gesture is still in progress the function returns without
    // doing anything, so it must be called again once the gesture ends.
    if (!transformableState.isTransformInProgress) {
        // Each reset is skipped when already at rest. animateTo suspends, so the offset starts
        // only after the scale ends: with animationDuration 300, a full reset takes about 600 ms.
        if (scale.value != 1f) {
            scale.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = animationDuration
                )
            )
        }

        if (offsetAnimatable.value != Offset.Zero) {
            offsetAnimatable.animateTo(
                targetValue = Offset.Zero,
                animationSpec = tween(
                    durationMillis = animationDuration
                )
            )
        }
    }
}
