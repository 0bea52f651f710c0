/*
 * Turns the wallet flow's paged ledger into view state. Each page item is mapped through
 * LedgerItemMapper, the paging stream is cached in the view model scope and published on
 * ledgerState. Each new PagingData is also handed to an internal presenter that reads the loaded
 * snapshot and sets a Loading, Empty or Success state. Separately, uiState shares the repository's
 * wallet data flow while it has subscribers.
 */
package app.wallet2

import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.cachedIn
import androidx.paging.map
import app.base.BaseViewModel
import dates.DateHelper
import app.wallet3.WalletFlowProvider
import app.wallet3.WalletRepository
import com.tech.bazaar.shared.wallet.domain.model.LedgerItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LedgerHistoryViewModel(
    private val walletRepository: WalletRepository,
    private val ledgerUseCase: WalletFlowProvider,
    val eventTracker: DateHelper
) : BaseViewModel() {
    /**
     * Starts empty so observers get a valid PagingData before the first page arrives.
     */
    private val mutableLedger: MutableStateFlow<PagingData<LedgerItem>> = MutableStateFlow(PagingData.empty())
    val ledgerState: StateFlow<PagingData<LedgerItem>> = mutableLedger.asStateFlow()
    private val historyUpdater = HistoryStateUpdater()
    private val mutableUiState: MutableStateFlow<LedgerState> = MutableStateFlow(LedgerState.Loading)
    /**
     * WhileSubscribed collects the repository flow only while observed, and the value is null
     * until the first emission.
     */
    val uiState = walletRepository.observeWalletData()
        .stateIn(
            scope = scopeHolder.scope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    // Switches the ledger state between Empty and Success whenever the paged items change.
    private inner class HistoryStateUpdater : PagingDataPresenter<LedgerItem>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<LedgerItem>) {
            // The snapshot holds only the items loaded so far, so Empty means nothing is loaded
            // yet.
            val items = snapshot().items
            if (items.isEmpty()) {
                mutableUiState.update { LedgerState.Empty }
            } else {
                // Success takes an ArrayList, so the snapshot's item list is cast to that type.
                mutableUiState.update { LedgerState.Success(items as ArrayList<LedgerItem>) }
            }
        }
    }

    init {
        scopeHolder.scope.launch {
            ledgerUseCase.getWalletFlow()
                .map { page ->
                    page.map {
                        // A new mapper is built for each item, with this view model as its
                        // argument.
                        LedgerItemMapper(this@LedgerHistoryViewModel).map(it)
                    }
                }
                .cachedIn(scopeHolder.scope)
                .collectLatest { pagingData ->
                    mutableLedger.value = pagingData
                    // collectFrom suspends while this generation is presented, and collectLatest
                    // cancels it when newer PagingData arrives, so the presenter follows only the
                    // latest.
                    historyUpdater.collectFrom(pagingData)
                }
        }
    }
}
