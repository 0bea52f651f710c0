/*
 * Disposal handle that detaches a global-layout listener from its view's tree observer.
 */
package app.ui2

import android.view.View

import androidx.compose.runtime.DisposableEffectResult

internal class LayoutListenerHandle(
    private val view: View,
    private val listener: KeyboardVisibilityListener
) : DisposableEffectResult {

    override fun dispose() {
        val viewTreeObserver = view.viewTreeObserver
        // A dead observer throws on removal, so removal is skipped for it.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
