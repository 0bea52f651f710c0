/*
 * Draws, inside the animated visibility scope, an icon button whose click resets the text, calls
 * onClick and hides the button.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue

internal class VisibilityScopeContent(
    private val onClick: () -> Unit,
    private val textState: MutableState<TextFieldValue>,
    private val visibleState: MutableState<Boolean>
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        val onClickState = onClick
        // Remembered per onClick, so the handler is rebuilt only when a different callback
        // arrives.
        val action = remember(onClickState) {
            ResetTextAndHide(onClickState, textState, visibleState)
        }

        IconButton(
            onClick = action,
            content = ButtonIcons.iconButtonContent
        )
    }
}
