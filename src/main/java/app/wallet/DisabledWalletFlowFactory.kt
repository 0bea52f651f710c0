package app.wallet

import app.defaults.WalletDefaults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Used when the wallet is off: emits one DISABLED defaults value and completes.
 */
class DisabledWalletFlowFactory : WalletFlowProvider {
    override fun invoke(): Flow<*> {
        val e1 = WalletDefaults("DISABLED")
        return flowOf(e1)
    }
}
