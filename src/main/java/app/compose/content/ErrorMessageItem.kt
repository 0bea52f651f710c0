/*
 * Turns a paging load error into a message banner item, using the throwable's localized message or
 * "Unknown Error" when that message is null.
 */
package app.compose.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import app.banner.ui.MessageBanner

internal class ErrorMessageItem(
    private val state: LoadState.Error
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        val throwableMessage = state.error.localizedMessage
        MessageBanner(
            message = throwableMessage ?: "Unknown Error",
        )
    }
}
