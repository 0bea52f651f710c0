/*
 * Represents the ledger as loading, empty, or a success carrying the loaded items.
 */
package app.wallet2

import com.tech.bazaar.shared.wallet.domain.model.LedgerItem

sealed interface LedgerState {
    data object Loading : LedgerState
    data class Success(val items: ArrayList<LedgerItem>) : LedgerState
    data object Empty : LedgerState
}
