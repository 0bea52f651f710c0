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
        // Only the upstream runs on IO; what the state flow emits is passed through unchanged.
        return walletRepository.stateFlow.flowOn(dispatcher)
    }
}
