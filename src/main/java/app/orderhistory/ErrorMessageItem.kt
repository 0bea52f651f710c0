/*
 * Renders a paging load error as a message banner, showing a fixed fallback text when the error
 * has no localized message; the lazy item scope is unused.
 */
package app.orderhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import app.banner.ui.MessageBanner

class ErrorMessageItem(
    val error: LoadState.Error,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        MessageBanner(
            message = error.error.localizedMessage ?: "Unknown Error",
        )
    }
}
