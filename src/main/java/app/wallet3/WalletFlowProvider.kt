package app.wallet3

import androidx.paging.PagingData
import com.tech.bazaar.shared.wallet.data.model.LedgerHistoryItem
import kotlinx.coroutines.flow.Flow

interface WalletFlowProvider {
    /**
     * The ledger's entries, page by page.
     */
    fun getWalletFlow(): Flow<PagingData<LedgerHistoryItem>>
}
