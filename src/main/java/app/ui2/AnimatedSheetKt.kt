/*
 * Wraps content in an AnimatedVisibility that plays its enter transition once, when it is first
 * composed. By default the content slides in horizontally from an x offset of -300 pixels over
 * 1500 ms at constant speed. There is no exit animation by default, and nothing here sets the
 * state back to hidden. A caller that passes its own enter ignores offsetIncoming and
 * durationMillis.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun AnimatedSheet(
    offsetIncoming: Int = -300,
    durationMillis: Int = 1500,
    enter: EnterTransition = slideInHorizontally(
        animationSpec = tween(durationMillis = durationMillis, easing = LinearEasing),
        initialOffsetX = { offsetIncoming }
    ),
    exit: ExitTransition = ExitTransition.None,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Starts hidden and targets visible, so the enter transition runs on first composition
    val visibleState = remember {
        MutableTransitionState(false).apply { targetState = true }
    }

    // Driven by the remembered transition state rather than a Boolean, so the first composition
    // animates in.
    AnimatedVisibility(
        visibleState = visibleState,
        modifier = modifier,
        enter = enter,
        exit = exit
    ) {
        content()
    }
}
