package wallet

import app.defaults.WalletData
import kotlinx.coroutines.flow.Flow

/**
 * Local store for the single wallet record.
 */
interface WalletLocalDataSource {
    val data: Flow<WalletData?>

    suspend fun getWalletData(): WalletData?

    suspend fun updateWalletData(transform: suspend (value: WalletData?) -> WalletData): WalletData
}
