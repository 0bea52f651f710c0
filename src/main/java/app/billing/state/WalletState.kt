/*
 * Whether wallet coins are applied, and how many there are; defaults to off and zero.
 */
package app.billing.state

data class WalletState(
    val coinToggle: Boolean = false,
    val walletCoins: Number = 0
)
