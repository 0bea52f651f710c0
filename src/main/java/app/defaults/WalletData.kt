package app.defaults

/**
 * The stored wallet state that WalletRepository.observeWalletData emits (the payment screen reads
 * the coins from it).
 */
data class WalletData(
    val selectedCoins: Int,
    val availableCoins: Double,
    val isEnabled: Boolean,
    val expiringCoins: Int,
    val expiryDate: String,
)
