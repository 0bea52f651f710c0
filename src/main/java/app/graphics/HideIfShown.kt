/*
 * Sets shown to false only when the overlay currently reports shown.
 */
package app.graphics

val HideIfShown: (OverlayState) -> Unit = { state ->
    if (state.isShown()) {
        state.setShown(false)
    }
}
