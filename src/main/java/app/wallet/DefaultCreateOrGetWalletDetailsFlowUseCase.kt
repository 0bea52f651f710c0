/*
 * Builds the wallet details flow. If a customer id is already stored it streams the balance at
 * once; otherwise it first follows the customer-id flow and switches to the balance only when that
 * step succeeds. The stored id is read with runBlocking, so each call to invoke blocks its calling
 * thread until that read returns. Each successful balance is paired with the coins expiry from the
 * coins repository.
 */
package app.wallet

import app.network.LoadState
import app.wallet3.WalletRepository
import app.wallet3.WalletStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.runBlocking

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class DefaultCreateOrGetWalletDetailsFlowUseCase(
    private val customerIdUseCase: WalletCustomerIdFlowUseCase,
    private val balanceUseCase: WalletBalanceFlow,
    private val walletRepository: WalletStateHolder,
    private val coinsRepository: WalletRepository,
) : WalletDetailsFlowUseCase {

    private val dispatcher = Dispatchers.IO

    /**
     * Only Success is rebuilt as a WalletDetailsModel; Error and Loading pass through unchanged.
     * With mapLatest, a newer balance state cancels an unfinished mapping of the previous one.
     */
    private fun balanceFlow(): Flow<LoadState<WalletDetailsModel>> = balanceUseCase(Unit)
        .mapLatest { state ->
            when (state) {
                is LoadState.Success -> LoadState.Success(WalletDetailsModel(state.data, coinsRepository.getCoinsExpiry()))
                is LoadState.Error -> state
                is LoadState.Loading -> state
            }
        }

    override fun invoke(parameters: Unit): Flow<LoadState<WalletDetailsModel>> {
        // An existing customer id means the wallet is already there; otherwise it is created first.
        val flow: Flow<LoadState<WalletDetailsModel>> = if (runBlocking { walletRepository.getCustomerId() }.isNotEmpty()) {
            balanceFlow()
        } else {
            // With flatMapConcat, a Success switches to the balance flow, and the next id state
            // waits until that flow completes. An Error is copied field by field, because its type
            // changes from LoadState<Unit> to LoadState<WalletDetailsModel>. onStart emits Loading
            // before the id flow emits anything.
            customerIdUseCase(Unit)
                .flatMapConcat { id ->
                    when (id) {
                        is LoadState.Success -> balanceFlow()
                        is LoadState.Error -> flowOf(LoadState.Error(id.exception, id.errorCode, id.httpCode))
                        is LoadState.Loading -> flowOf(LoadState.Loading)
                    }
                }
                .onStart { emit(LoadState.Loading) }
        }

        // Upstream work, including the balance mapping, runs on IO; the collector keeps its own
        // context.
        return flow.flowOn(dispatcher)
    }
}
