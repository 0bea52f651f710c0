package app.defaults

/**
 * The stored wallet state (the Wallet table's row) under the name the wallet's repository and local data source
 * use: WalletRepository.observeWalletData emits it. DefaultWalletRepository's getters read the field that its
 * matching update writes: getWalletBalance the balance's update time, getExchangeRate the balance,
 * getCurrencyCode the customer id, getCoinsCount the selected coins.
 */
typealias WalletData = Wallet

/** The stored state, or an empty wallet when nothing is stored yet. */
fun WalletData?.orDefault(): WalletData = this ?: Wallet.EMPTY
