/*
 * Adds pinch-zoom and pan by feeding transform gestures into two remembered animatables. The
 * content is drawn through a graphics layer that is scaled and translated by their current values,
 * and PinchToZoomAnimation runs again each time a gesture starts or ends.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.launch

/**
 * Lets the content be pinch-zoomed between [minScale] and [maxScale] and panned while zoomed in.
 */
internal fun Modifier.pinchToZoom(
    minScale: Float, maxScale: Float, pointerCount: Int,
): Modifier = composed {
    val scope = rememberCoroutineScope()
    // The scale starts at 1f, which is unzoomed, and remember keeps it across recompositions.
    val scaleAnimatable = remember { Animatable(1f) }
    val offsetAnimatable = remember {
        Animatable(Offset.Zero, Offset.VectorConverter)
    }
    // The transform callback cannot suspend but snapTo does, so each gesture delta is applied in
    // its own launched coroutine.
    val pinchToZoomState = rememberTransformableState { zoomChange, panChange, _ ->
        scope.launch {
            PinchToZoomSettle(
                scaleAnimatable = scaleAnimatable,
                zoomFactor = zoomChange,
                minScale = minScale,
                maxScale = maxScale,
                offsetAnimatable = offsetAnimatable,
                pan = panChange,
            )
        }
    }
    // The effect is keyed on isTransformInProgress, so it is cancelled and restarted whenever a
    // gesture begins or ends.
    LaunchedEffect(pinchToZoomState.isTransformInProgress) {
        PinchToZoomAnimation(pinchToZoomState, scaleAnimatable, pointerCount, offsetAnimatable)
    }
    // The animatables are read inside the layer block, so value changes update the layer without
    // recomposing the content.
    graphicsLayer {
        scaleX = scaleAnimatable.value
        scaleY = scaleAnimatable.value
        translationX = offsetAnimatable.value.x
        translationY = offsetAnimatable.value.y
    }.transformable(pinchToZoomState)
}
