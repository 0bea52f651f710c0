package app.wallet

import kotlinx.coroutines.flow.Flow

/**
 * Supplies a wallet flow whose element type callers must know.
 */
fun interface WalletFlowProvider {
    operator fun invoke(): Flow<*>
}
