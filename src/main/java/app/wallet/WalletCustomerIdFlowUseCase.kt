/*
 * Contract for a flow reporting the loading, success or failure of the customer-id step.
 */
package app.wallet

import app.network.LoadState
import kotlinx.coroutines.flow.Flow

fun interface WalletCustomerIdFlowUseCase {
    operator fun invoke(parameters: Unit): Flow<LoadState<Unit>>
}
