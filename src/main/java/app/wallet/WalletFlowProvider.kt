package app.wallet

import app.defaults.LendingStatus
import kotlinx.coroutines.flow.Flow

/**
 * Supplies the lending status flow the wallet screen shows.
 */
fun interface WalletFlowProvider {
    operator fun invoke(): Flow<LendingStatus>
}
