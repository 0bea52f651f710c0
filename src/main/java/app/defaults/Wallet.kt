/*
 * Holds a wallet's balance, coin counts, expiry and update time as an immutable value.
 */
package app.defaults

data class Wallet(
    val expiryDate: String,
    val customerId: String,
    val expiringCoins: Int,
    val selectedCoins: Int,
    val balanceUpdatedTime: Long,
    val walletSate: Boolean,
    val currentBalance: Double,
) {
    companion object {
        /**
         * A shared blank wallet with empty strings, zero numbers and a false state; walletOrEmpty
         * returns it in place of null.
         */
        val EMPTY = Wallet(
            expiryDate = "",
            customerId = "",
            expiringCoins = 0,
            selectedCoins = 0,
            balanceUpdatedTime = 0L,
            walletSate = false,
            currentBalance = 0.0,
        )
    }
}
