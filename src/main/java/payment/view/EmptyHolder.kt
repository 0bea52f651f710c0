package payment.view

import androidx.compose.runtime.Composable

/**
 * Holder for empty composable content.
 */
internal object EmptyHolder {
    /**
     * Kept in a single val so every caller gets the same lambda instance.
     */
    val lambda: @Composable () -> Unit = {
        EmptyContent.Content()
    }
}
