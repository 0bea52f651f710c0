package payment.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Label of the retry button.
 */
internal object RetryButtonContent {
    @Composable
    fun Content() {
        // Uses the default Text style, unlike the okay label.
        Text("Retry")
    }
}
