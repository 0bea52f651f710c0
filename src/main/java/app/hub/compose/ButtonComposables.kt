package app.hub.compose

/**
 * Composable content for a call-to-action button.
 */
object ButtonComposables {

    /**
     * Public handle on the internal ButtonContent lambda, usable as a RowScope content slot.
     */
    val ButtonContentLambda = ButtonContent
}
