/*
 * Clears an overlay's shown flag and leaves already hidden overlays untouched.
 */
package app.graphics

val DismissIfShown: (OverlayState) -> Unit = { state ->
    if (state.isShown()) {
        state.setShown(false)
    }
}
