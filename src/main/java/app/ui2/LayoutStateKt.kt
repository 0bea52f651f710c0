/*
 * Exposes a remembered panel state that starts Closed and hands it to a global-layout listener on
 * the current view. The listener is added in a DisposableEffect keyed on the view and is removed
 * by the returned handle.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
public fun rememberLayoutState(): MutableState<PanelState> {
    val mutableState = remember { mutableStateOf(PanelState.Closed) }

    val view = LocalView.current
    DisposableEffect(view) {
        val listener = KeyboardVisibilityListener(view, mutableState)
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        LayoutListenerHandle(view, listener)
    }

    return mutableState
}
