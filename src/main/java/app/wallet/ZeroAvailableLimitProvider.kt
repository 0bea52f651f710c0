/*
 * Gives every collector one Success with an available limit of 0.0, after which the flow
 * completes.
 */
package app.wallet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ZeroAvailableLimitProvider : AvailableLimitProvider {
    override fun getAvailableLimit(): Flow<WalletState> {
        val invoke = WalletState.Success(0.0)
        return flowOf(invoke)
    }
}
