/*
 * Wraps an icon button in a fade-in/fade-out animation driven by a shared visibility flag. The
 * same text and visibility states go to the inner content, whose click can clear the text and hide
 * the button.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class AnimatedButtonContent(
    private val onClick: () -> Unit,
    private val visibleState: MutableState<Boolean>,
    private val textState: MutableState<TextFieldValue>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading visibleState.value here makes this recompose, and start the fade, whenever the
        // flag changes.
        AnimatedVisibility(
            visible = visibleState.value,
            enter = fadeIn(),
            exit = fadeOut(),
            content = VisibilityScopeContent(onClick, textState, visibleState)
        )
    }
}
