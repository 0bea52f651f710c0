package payment.view

import androidx.compose.runtime.Composable

/**
 * Holders for the details title and close icon composables.
 */
internal object DetailsHolder {
    /**
     * Each lambda is kept in a val so callers get the same instance every time.
     */
    val detailsTitleLambda: @Composable () -> Unit = {
        DetailsTitleContent.Content()
    }
    val closeIconLambda: @Composable () -> Unit = {
        CloseIconContent.Content()
    }
}
