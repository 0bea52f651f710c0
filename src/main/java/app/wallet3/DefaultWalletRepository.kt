/*
 * Keeps the wallet's cached state in a local data source. Each write hands updateWalletData either
 * an update action or a lambda that transforms the current data. Each read fetches the stored
 * WalletData and picks one field. When nothing is stored, reads fall back to zero, an empty string
 * or null instead of failing. observeWalletData returns the source's flow directly.
 */
package app.wallet3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.defaults.WalletData
import app.defaults.orDefault
import clock.Clock
import com.tech.bazaar.shared.wallet.domain.model.WalletCoinsExpiry
import wallet.WalletLocalDataSource

class DefaultWalletRepository(
    private val walletDataSource: WalletLocalDataSource,
    val walletStorage: Clock
) : WalletRepository {

    /**
     * Held only in this instance's memory and starts false, so it does not survive recreation;
     * setWalletState writes a separate stored flag instead.
     */
    private var enabled = false

    override suspend fun refreshWallet() {
        walletDataSource.updateWalletData(
            SetBalanceUpdatedTimeAction(this)
        )
    }

    override fun refreshBalance(force: Boolean) {
        // Not waited for: the refresh runs on its own coroutine.
        CoroutineScope(Dispatchers.IO).launch { refreshWallet() }
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override suspend fun getWalletBalance(): Long {
        // Returns 0 when no wallet data is stored.
        return walletDataSource.getWalletData()?.balanceUpdatedTime ?: 0L
    }

    override suspend fun getCoinsCount(): Int {
        return walletDataSource.getWalletData()?.selectedCoins ?: 0
    }

    override suspend fun updateCoins(selectedCoins: Int) {
        walletDataSource.updateWalletData(
            SetCurrentSelectedCoinsAction(selectedCoins)
        )
    }

    override val isEnabled: Boolean
        get() = enabled

    override suspend fun updateExpiry(expiringCoins: Int?, expiryDate: String?) {
        walletDataSource.updateWalletData(SetWalletCoinsExpiryAction(expiringCoins, expiryDate))
    }

    override suspend fun updateCurrency(currency: String) {
        walletDataSource.updateWalletData(SetWalletCustomerIdAction(currency))
    }

    override fun observeWalletData(): Flow<WalletData?> {
        return walletDataSource.data
    }

    override suspend fun setWalletState(enabled: Boolean) {
        // The transform receives the current data, which may be null; orDefault turns it into a
        // WalletData, and copy changes only walletSate.
        walletDataSource.updateWalletData { currentData ->
            currentData.orDefault().copy(walletSate = enabled)
        }
    }

    override suspend fun getCurrencyCode(): String {
        // With no stored data or a null id, orEmpty yields an empty string.
        return walletDataSource.getWalletData()?.customerId.orEmpty()
    }

    override suspend fun updateBalance(balance: Double) {
        walletDataSource.updateWalletData(
            SetCurrentWalletBalanceAction(balance)
        )
    }

    override suspend fun getExchangeRate(): Double {
        return walletDataSource.getWalletData()?.currentBalance ?: 0.0
    }

    override suspend fun getCoinsExpiry(): WalletCoinsExpiry? {
        // The expiry is built only when data exists, so with nothing stored the result is null.
        return walletDataSource.getWalletData()?.let { coinsDetails ->
            WalletCoinsExpiry(
                coinsDetails.expiryDate,
                coinsDetails.expiringCoins
            )
        }
    }

    override suspend fun resetWallet() {
        walletDataSource.updateWalletData(ClearWalletCacheContinuation(2))
    }
}
