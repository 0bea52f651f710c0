/*
 * Shows a splash screen in which a black circle grows from the centre behind a logo, and the
 * logo's tint changes once the circle is past halfway. The Box reports its root position into a
 * state holder. A LaunchedEffect keyed on that position turns it into a target radius and animates
 * an Animatable toward it. Each recomposition reads the animated radius to draw the circle and to
 * work out the progress that picks the tint. The finishing wrapper runs its own timer alongside
 * this and does not wait for the animation.
 */
package u6

import M0.j0_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.delay
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.time.Duration.Companion.seconds

@Composable
public fun SplashScreen(modifier: Modifier) {
    val animatedScale = remember { mutableFloatStateOf(value = 1f) }
    animateFloatAsState(targetValue = animatedScale.floatValue)
    val circleOffset = remember {
        mutableStateOf(value = Offset.Zero)
    }
    val circleRadius = remember {
        mutableStateOf(value = 0.0f)
    }
    val animatedRadius = remember {
        Animatable(initialValue = 0.0f)
    }
    // Progress is the share of the target radius reached so far; it stays 0 until a target exists,
    // which avoids dividing by zero.
    val progress = if ((circleRadius.value != 0.0f)) {
        (animatedRadius.value / circleRadius.value)
    } else {
        0f
    }
    // Example: an offset of (30, 40) gives a target of 50, and when the animated radius reaches 25
    // the progress is 0.5, so the tint switches to j0_2.e.
    val backgroundColor = if ((progress < 0.5f)) {
        j0_2.b
    } else {
        j0_2.e
    }
    val currentCircleOffset = circleOffset.value
    val animatableRadius = animatedRadius
    val state = circleRadius
    // The effect restarts whenever layout moves the Box; a position of exactly Offset.Zero leaves
    // the radius at 0, so no circle is drawn and the first tint stays.
    LaunchedEffect(
        key1 = currentCircleOffset,
        block = {
            if (!(circleOffset.value == Offset.Zero)) {
                // Reveal radius is the offset's distance from the origin
                val circleRadiusValue =
                    sqrt(x = (circleOffset.value.x.toDouble().pow(n = 2).toFloat()) + (circleOffset.value.y.toDouble()
                        .pow(n = 2).toFloat()))
                // The target is stored before animating, so progress has a nonzero denominator for
                // the whole animation.
                state.value = circleRadiusValue
                animatableRadius.animateTo(
                    targetValue = circleRadiusValue,
                    animationSpec = tween(
                        durationMillis = 1000,
                        delayMillis = 0,
                        easing = FastOutSlowInEasing
                    )
                )
            }
        })
    // After each layout pass the Box writes its position in root coordinates into circleOffset.
    Box(
        modifier = modifier
            .fillMaxSize()
            .onGloballyPositioned(onGloballyPositioned = { coordinates ->
                circleOffset.value = coordinates.positionInRoot()
            }),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // drawCircle centres on the canvas by default, so the circle grows from the middle.
            drawCircle(color = Color.Black, radius = animatedRadius.value)
        }
        Icon(
            painter = painterResource(id = R.drawable.ic_logo_foreground),
            contentDescription = "Splash Screen",
            modifier = Modifier.align(alignment = Alignment.Center),
            tint = backgroundColor
        )
    }
}

@Composable
public fun SplashScreenWithFinish(modifier: Modifier = Modifier, onSplashFinished: () -> Unit) {
    // With Unit as the key, the timer runs once per entry into composition; if the screen leaves
    // composition first, the delay is cancelled and onSplashFinished is never called.
    LaunchedEffect(
        key1 = Unit,
        block = {
            delay(duration = 2.seconds)
            onSplashFinished()
        })
    SplashScreen(modifier = modifier)
}
