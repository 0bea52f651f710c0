package app.hilt

import androidx.compose.runtime.Composable

/**
 * Cached composable lambdas for the basket empty-state.
 */
object BasketComposables {
    /**
     * Held as object properties so the same lambda instance is reused on every empty-state render.
     */
    val placeholderComposable: @Composable () -> Unit = { PlaceholderContent() }

    val footerComposable: @Composable () -> Unit = { FooterContent() }
}
