/*
 * Contract for a flow of wallet details load states; its Unit parameter carries no data.
 */
package app.wallet

import app.network.LoadState
import kotlinx.coroutines.flow.Flow

fun interface WalletDetailsFlowUseCase {
    operator fun invoke(parameters: Unit): Flow<LoadState<WalletDetailsModel>>
}
