/*
 * Draws one paged history entry per lazy index, skipping indices whose entry is still null (not
 * yet loaded).
 */
package app.compose.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.tech.bazaar.shared.wallet.domain.model.LedgerItem

internal class LedgerItemRenderer(
    private val history: LazyPagingItems<LedgerItem>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = history[index]
        if (item != null) {
            LedgerItemRow(
                item = item,
                showDivider = index < history.itemCount - 1
            )
        }
    }
}
