/*
 * A class that implements a composable item lambda, so a lazy list can take it as an item's
 * content while it holds the failing LoadState.Error.
 */
package app.orderhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import app.banner.ui.MessageBanner

/**
 * Shows an append load failure as a banner below the paged items, using the same fallback text as
 * the prepend banner.
 */
class AppendErrorMessageItem(
    val error: LoadState.Error,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        MessageBanner(
            message = error.error.localizedMessage ?: "Unknown Error",
        )
    }
}
