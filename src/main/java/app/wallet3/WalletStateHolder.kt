package app.wallet3

import kotlinx.coroutines.flow.StateFlow

interface WalletStateHolder {
    // Emits the state
    fun getStateFlow(): StateFlow<*>

    // Notifies the library to fetch latest state
    suspend fun fetchState()

    /**
     * Its contract sits apart from fetchState; callers decide when to invoke each.
     */
    suspend fun applyState()
}
