package app.wallet.ui

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.tech.bazaar.shared.wallet.domain.model.LedgerItem
import app.compose.content.LedgerHistoryListScreen

/**
 * Only forwards the paged ledger items to LedgerHistoryListScreen, which renders them.
 */
@Composable
internal fun LedgerListContent(
    ledgerItems: LazyPagingItems<LedgerItem>
) {
    LedgerHistoryListScreen(ledgerItems)
}
