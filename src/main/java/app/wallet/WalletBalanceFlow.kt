/*
 * Contract for a flow of balance load states holding Double values.
 */
package app.wallet

import app.network.LoadState
import kotlinx.coroutines.flow.Flow

fun interface WalletBalanceFlow {
    operator fun invoke(parameters: Unit): Flow<LoadState<Double>>
}
