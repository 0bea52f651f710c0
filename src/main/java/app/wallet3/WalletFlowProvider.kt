package app.wallet3

import kotlinx.coroutines.flow.Flow

interface WalletFlowProvider {
    /**
     * The element type is left open, so collectors must cast what they receive.
     */
    fun getWalletFlow(): Flow<*>
}
