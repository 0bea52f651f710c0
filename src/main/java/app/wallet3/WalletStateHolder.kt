package app.wallet3

import app.api.ApiResult
import app.network.LoadState
import kotlinx.coroutines.flow.StateFlow

interface WalletStateHolder {
    // Emits the state of the customer's wallet: Success once it exists and its id is stored
    val stateFlow: StateFlow<LoadState<Unit>>

    // Notifies the library to fetch latest state: the balance, stored with its coins expiry
    suspend fun fetchState(): ApiResult<Double>

    /**
     * Its contract sits apart from fetchState; callers decide when to invoke each.
     */
    suspend fun applyState()

    // The stored wallet's customer id; empty while no wallet is known
    suspend fun getCustomerId(): String
}
