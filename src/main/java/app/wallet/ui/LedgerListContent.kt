package app.wallet.ui

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.tech.bazaar.shared.wallet.domain.model.LedgerItem
import app.compose.content.LedgerHistoryListScreen as HistoryList

/**
 * Only forwards the paged ledger items to HistoryList, which renders them.
 */
@Composable
internal fun LedgerListContent(
    ledgerItems: LazyPagingItems<LedgerItem>
) {
    HistoryList(ledgerItems)
}
