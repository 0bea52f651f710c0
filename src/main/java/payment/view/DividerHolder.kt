package payment.view

import androidx.compose.runtime.Composable

/**
 * Holder for the full-screen loading indicator.
 */
internal object DividerHolder {
    /**
     * Kept in a single val so every caller gets the same lambda instance.
     */
    val lambda: @Composable () -> Unit = {
        DividerContent.Content()
    }
}
