package app.wallet3

import kotlinx.coroutines.flow.Flow
import app.defaults.WalletData
import com.tech.bazaar.shared.wallet.domain.model.WalletCoinsExpiry

interface WalletRepository {
    /**
     * An in-memory switch set by setEnabled, kept separate from the persisted state changed by
     * setWalletState.
     */
    val isEnabled: Boolean

    /**
     * Sets Wallet library to disabled (default) or enable
     */
    fun setEnabled(enabled: Boolean)

    /**
     * Get current wallet balance
     */
    suspend fun getWalletBalance(): Long

    /**
     * Get current coins count
     */
    suspend fun getCoinsCount(): Int

    /**
     * Get wallet coins expiry, or null when no wallet data is stored
     */
    suspend fun getCoinsExpiry(): WalletCoinsExpiry?

    /**
     * Update wallet balance
     */
    suspend fun updateBalance(balance: Double)

    /**
     * Update selected coins
     */
    suspend fun updateCoins(selectedCoins: Int)

    /**
     * Update wallet coins expiry
     */
    suspend fun updateExpiry(expiringCoins: Int?, expiryDate: String?)

    /**
     * Update wallet currency
     */
    suspend fun updateCurrency(currency: String)

    /**
     * Gets wallet currency code
     */
    suspend fun getCurrencyCode(): String

    /**
     * Gets wallet exchange rate
     */
    suspend fun getExchangeRate(): Double

    /**
     * Notifies the wallet library to fetch balance fresh
     */
    suspend fun refreshWallet()

    /**
     * Asks for a fresh balance without waiting for it
     */
    fun refreshBalance(force: Boolean)

    /**
     * Persists the enabled flag in stored wallet data, creating defaults if none exist; it doesn't
     * change isEnabled.
     */
    suspend fun setWalletState(enabled: Boolean)

    /**
     * Resets wallet cache
     */
    suspend fun resetWallet()

    /**
     * Emits null while no wallet data is stored.
     */
    fun observeWalletData(): Flow<WalletData?>
}
