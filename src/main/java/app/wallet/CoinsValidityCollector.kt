package app.wallet

import app.network.LoadState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the stored coin selection within the latest balance, then signals downstream.
 */
class CoinsValidityCollector<T>(
    private val downstream: FlowCollector<Unit>,
    private val owner: WalletBalanceFlowProvider
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is LoadState.Success<*>) {
            // The cast throws if a Success carries anything other than WalletDetailsModel.
            val content: WalletDetailsModel = value.data as WalletDetailsModel
            val latestCoinsCount = content.availableBalance
            // Reset the selected coins to the balance when none are selected, the balance is zero or the selection exceeds it.
            if (owner.repository.getCoinsCount() <= 0 || latestCoinsCount == 0.0 || owner.repository.getCoinsCount() > latestCoinsCount) {
                owner.repository.updateCoins(latestCoinsCount.toInt())
            }
        }
        // Runs for every value, including Loading and Error, so downstream is told of each
        // upstream emission.
        downstream.emit(Unit)
    }
}
