/*
 * Runs controller.c() when a keyboard action fires. With a null controller the safe call does
 * nothing.
 */
package app.search.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import k0.v0_2

class HideKeyboardOnClick(
    private val controller: SoftwareKeyboardController?
) : (v0_2) -> Unit {
    override fun invoke(actionScope: v0_2) {
        controller?.c()
    }
}
