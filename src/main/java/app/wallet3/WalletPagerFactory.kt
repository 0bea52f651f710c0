/*
 * Exposes the ledger history as a paging flow. Each collection loads its pages through a
 * PagingSource that the factory function creates.
 */
package app.wallet3

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import app.compose.content.SwitchedActionFunction
import com.tech.bazaar.shared.wallet.data.model.LedgerHistoryItem
import wallet2.WalletApi

/**
 * The ledger's pages: a pager whose each source (SwitchedActionFunction kind 7) asks the wallet
 * statement for its pages of 15.
 */
class WalletPagerFactory(@JvmField val client: WalletApi) : WalletFlowProvider {
    /**
     * Pager calls this factory again whenever the current source is invalidated, so it must hand
     * back a new source each time. With the library's default initial load of three pages, the
     * first load asks for 45 items.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getWalletFlow() = Pager(
        PagingConfig(pageSize = 15),
        pagingSourceFactory = SwitchedActionFunction(this, 7) as () -> PagingSource<Int, LedgerHistoryItem>
    ).flow
}
