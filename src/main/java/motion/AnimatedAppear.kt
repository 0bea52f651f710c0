/*
 * Wraps content in AnimatedVisibility, driven by a remembered transition state whose target is set
 * to visible as soon as it is created.
 */
package motion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Shows its content with an entrance animation when it first enters the composition: by default
 * the content slides in from initialOffsetY pixels (negative: from above); enter replaces that.
 */
@Composable
fun AnimatedAppear(
    modifier: Modifier = Modifier,
    initialOffsetY: Int = 0,
    enter: EnterTransition = slideInVertically(initialOffsetY = { initialOffsetY }),
    content: @Composable () -> Unit,
) {
    // Starting at false with a target of true makes AnimatedVisibility run the enter transition.
    // Because remember keeps the state, recompositions do not play the animation again.
    val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }
    // With the default initialOffsetY of 0, the slide covers no distance, so the content appears
    // without visible movement. Pass a non-zero offset or a custom enter to see motion.
    AnimatedVisibility(visibleState = visibleState, modifier = modifier, enter = enter) {
        content()
    }
}
