/*
 * Turns a stored ledger history entry into a display-ready LedgerItem, formatting the amount
 * through AppTheme and the date through the view model's eventTracker; the view model reference is
 * held only for that formatter.
 */
package app.wallet2

import theme.AppTheme
import com.tech.bazaar.shared.wallet.data.model.LedgerHistoryItem as LedgerHistoryEntry
import com.tech.bazaar.shared.wallet.domain.model.LedgerItem

class LedgerItemMapper(private val viewModel: LedgerHistoryViewModel) {
    suspend fun map(entry: LedgerHistoryEntry): LedgerItem {
        val pillText: String = AppTheme.formatPillText(entry.amount)
        // The three flags are passed positionally, so their order must match formatDate's
        // parameters.
        val date: String = viewModel.eventTracker.formatDate(
            entry.date,
            false,
            true,
            true
        )
        // The entry's category becomes reason, and entryType and transactionType pass through
        // unchanged.
        return LedgerItem(
            date = date,
            amount = pillText,
            entryType = entry.entryType,
            reason = entry.category,
            transactionType = entry.transactionType
        )
    }
}
