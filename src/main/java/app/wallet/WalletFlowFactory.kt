/*
 * Contract for building the MappedFlow that callers collect for wallet data.
 */
package app.wallet

fun interface WalletFlowFactory {
    fun createFlow(parameters: Unit): MappedFlow
}
