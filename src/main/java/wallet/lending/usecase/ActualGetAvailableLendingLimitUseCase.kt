/*
 * Turns the lending limit use case's states into wallet states: a success carries only the
 * available limit, an error becomes ErrorState(0), and any other state becomes LoadingState.
 */
package wallet.lending.usecase

import app.lending.FetchLendingLimitExecuteCoroutine
import app.lending.FetchLendingLimitUseCase
import app.lending.LendingLimitState
import app.wallet.AvailableLimitProvider
import app.wallet.WalletState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ActualGetAvailableLendingLimitUseCase(private val repository: FetchLendingLimitUseCase) :
    AvailableLimitProvider {
    /**
     * The flow body is supplied by FetchLendingLimitExecuteCoroutine wrapping the repository, and
     * each of its emissions maps to exactly one wallet state.
     */
    override fun getAvailableLimit(): Flow<WalletState> =
        flow(FetchLendingLimitExecuteCoroutine(repository)).map {
                state ->
                when (state) {
                    is LendingLimitState.SuccessState ->
                        WalletState.SuccessState(
                            state.model.availableLimit,
                        )
                    is LendingLimitState.ErrorState -> WalletState.ErrorState(0)
                    else -> WalletState.LoadingState
                }
            }
}
