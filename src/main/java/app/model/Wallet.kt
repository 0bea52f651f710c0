/*
 * Holds a customer's wallet: a Double balance, Long coin counts and an expiry string.
 */
package app.model

data class Wallet(
    val id: String,
    val customerId: String,
    val expiryDate: String,
    val expiringCoins: Long,
    val selectedCoins: Long,
    val balanceUpdatedTime: Long,
    val walletSate: Long,
    val currentBalance: Double
)
