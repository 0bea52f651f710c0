package app.defaults

/**
 * The stored wallet state (the Wallet table's row): WalletRepository.observeWalletData emits it and
 * the wallet's local data source reads and writes it (its domain.WalletModel). DefaultWalletRepository's
 * getters read the field that its matching update writes: getWalletBalance the balance's update time,
 * getExchangeRate the balance, getCurrencyCode the customer id, getCoinsCount the selected coins.
 */
data class WalletData(
    val expiryDate: String,
    val customerId: String,
    val expiringCoins: Int,
    val selectedCoins: Int,
    val balanceUpdatedTime: Long,
    val walletState: Boolean,
    val currentBalance: Double,
)

/** The stored state, or an empty wallet when nothing is stored yet. */
fun WalletData?.orDefault(): WalletData = this ?: WalletData("", "", 0, 0, 0L, false, 0.0)
