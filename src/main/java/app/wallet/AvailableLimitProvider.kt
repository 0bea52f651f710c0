package app.wallet

import kotlinx.coroutines.flow.Flow

/**
 * Contract to provide the user's available credit or wallet limit.
 */
fun interface AvailableLimitProvider {
    /**
     * Implementations decide whether the flow completes or keeps emitting.
     */
    fun getAvailableLimit(): Flow<WalletState>
}
