package payment.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Holder for the okay button content.
 */
internal object OkayButtonHolder {
    /**
     * Kept in a single val so every Button that uses it gets the same lambda instance.
     */
    val lambda: @Composable RowScope.() -> Unit = {
        OkayButtonContent.Content()
    }
}
