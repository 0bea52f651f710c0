/*
 * A composable lambda that fades a clear button in and out as a shared visibility state changes.
 * Each invoke either skips when the composer allows it, or reads visibleState and wraps an
 * IconButton in AnimatedVisibility. The button's click action is a ClearExpandedAction built from
 * that same state and the onClear callback.
 */
package app.search.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class AnimatedClearIcon(
    private val changed: Int,
    private val onClear: () -> Unit,
    private val visibleState: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Nothing changed and the composer may skip: keep the previous content
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val isVisible = visibleState.value
            val enter = fadeIn()
            val exit = fadeOut()
            AnimatedVisibility(
                visible = isVisible,
                enter = enter,
                exit = exit
            ) {
                // Keyed on both captured values, so the click action is rebuilt only when the
                // state holder or the callback changes, not on every recomposition.
                val onClick = androidx.compose.runtime.remember(visibleState, onClear) {
                    ClearExpandedAction(visibleState, onClear)
                }
                IconButton(onClick = onClick, content = CitySelectionSingletons.cancelIcon)
            }
        }
    }
}
