/*
 * Wraps a list of wallet service entries as one value.
 */
package app.wallet2

data class WalletServices(
    val services: List<ServiceItem>
)
