/*
 * Keeps the wallet screen state in a MutableStateFlow, exposed read-only as uiState, starting as
 * Content wrapping WalletScreenState(0). markMatchingEvents sets selected on every ledger item
 * whose event is Selectable and hands the rebuilt screen state to updateState, which swaps it into
 * the flow as a new Content.
 */
package bazaar.tech.com.wallet.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import flowext.asStateFlow
import lending.FetchLendingLimitUseCase
import menu.WalletMenuEvent
import usecase.FetchLendingStatusUseCase
import user.SessionStore
import walletdata.WalletMenu
import walletdata.WalletScreenState
import walletsource.WalletDataSource

class WalletViewModelV2(
    val walletRepository: WalletDataSource,
    val fetchLendingStatusUseCase: FetchLendingStatusUseCase,
    val fetchLendingLimitUseCase: FetchLendingLimitUseCase,
    val sessionStore: SessionStore,
) : ViewModel() {
    val _state = MutableStateFlow<WalletUiState>(WalletUiState.Content(WalletScreenState(0)))
    val uiState: StateFlow<WalletUiState> = _state.asStateFlow()

    fun markMatchingEvents(
        state: WalletUiState.Content,
        clearSelection: Boolean,
    ) {
        // The items come from the state passed in, not from the current flow value; items with any
        // other event are kept as they are.
        val items = state.state.ledger.items.map { item ->
            if (item.event == WalletMenuEvent.Selectable) {
                item.copy(selected = true)
            } else {
                item
            }
        }
        updateState(state.state.copy(ledger = WalletMenu(items), clearSelection = clearSelection))
    }

    fun updateState(state: WalletScreenState) {
        // retry until the new state is published without a concurrent change in between
        do {
            // The new value does not depend on current, so a concurrent change is overwritten
            // rather than merged; the loop only ends once the swap succeeds.
            val current = _state.value
        } while (!_state.compareAndSet(current, WalletUiState.Content(state)))
    }
}
