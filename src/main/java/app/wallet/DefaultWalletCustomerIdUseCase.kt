package app.wallet

import app.network.LoadState
import app.wallet3.WalletStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Exposes the holder's state flow as the customer-id stream.
 */
class DefaultWalletCustomerIdUseCase(
    private val walletRepository: WalletStateHolder
) : WalletCustomerIdFlowUseCase {

    private val dispatcher = Dispatchers.IO

    override fun invoke(parameters: Unit): Flow<LoadState<Unit>> {
        // What the state flow emits is passed through unchanged (flowOn has no effect on a state
        // flow, whose work runs in the holder's own scope).
        return walletRepository.stateFlow
    }
}
