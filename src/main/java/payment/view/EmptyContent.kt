package payment.view

import androidx.compose.runtime.Composable

/**
 * Content that draws nothing.
 */
internal object EmptyContent {
    /**
     * Draws nothing; used where a composable slot must be filled.
     */
    @Composable
    fun Content() {
    }
}
