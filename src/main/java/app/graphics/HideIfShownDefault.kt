/*
 * Calls hide(false) on an overlay only when it currently reports shown.
 */
package app.graphics

val HideIfShownDefault: (OverlayState) -> Unit = { state ->
    if (state.isShown()) {
        state.hide(false)
    }
}
