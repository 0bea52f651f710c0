/*
 * Shows a paging load error as a message banner, falling back to "Unknown Error" when the
 * throwable has no localized message; the history list uses it for append failures.
 */
package app.compose.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import app.banner.ui.MessageBanner

internal class FallbackErrorMessageItem(
    private val state: LoadState.Error
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        val throwableMessage = state.error.localizedMessage
        MessageBanner(
            message = throwableMessage ?: "Unknown Error"
        )
    }
}
