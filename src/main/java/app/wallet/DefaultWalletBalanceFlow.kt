/*
 * Wraps one fetchState call in a cold flow. It emits Loading, then either a single Success with
 * the fetched balance or an Error carrying the result's exception and codes. Every new collection
 * fetches again.
 */
package app.wallet

import app.api.ApiResult
import app.network.LoadState
import app.wallet3.WalletStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DefaultWalletBalanceFlow(
    private val walletRepository: WalletStateHolder,
) : WalletBalanceFlow {
    private val dispatcher = Dispatchers.Default
    override fun invoke(parameters: Unit): Flow<LoadState<Double>> {
        val bundle: Flow<LoadState<Double>> = flow {
            emit(LoadState.Loading)
            val result = walletRepository.fetchState()
            emit(
                when (result) {
                    is ApiResult.Error -> LoadState.Error(result.exception, result.errorCode, result.httpCode)
                    is ApiResult.Success -> LoadState.Success(result.data)
                }
            )
        }
        // The fetch runs on the Default dispatcher, whatever context the collector uses.
        return bundle.flowOn(dispatcher)
    }
}
