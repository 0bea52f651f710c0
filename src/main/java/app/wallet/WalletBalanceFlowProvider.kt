/*
 * Wraps the details flow in a MappedFlow of kind 0, so each emission passes through
 * CoinsValidityCollector, which adjusts this instance's repository.
 */
package app.wallet

import app.wallet3.WalletRepository

class WalletBalanceFlowProvider(
    private val details: WalletDetailsFlowUseCase,
    val repository: WalletRepository
) : WalletFlowFactory {
    override fun createFlow(parameters: Unit): MappedFlow {
        val flow = details(Unit)
        return MappedFlow(flow, this, 0)
    }
}
