/*
 * Gives every collector a single "DISABLED" lending status, after which the flow completes.
 */
package app.wallet

import app.defaults.LendingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class DisabledWalletFlowFactory : WalletFlowProvider {
    override fun invoke(): Flow<LendingStatus> {
        return flowOf(LendingStatus("DISABLED"))
    }
}
