/*
 * Routes upstream collection through a wrapping collector chosen by kind. A kind of 0 casts extra
 * to WalletBalanceFlowProvider and uses CoinsValidityCollector; any other kind casts it to
 * LedgerHistoryViewModel and uses LedgerStateMapper. A mismatched extra throws on collect.
 */
package app.wallet

import app.wallet2.LedgerHistoryViewModel
import app.wallet2.LedgerStateMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val upstream: Flow<Any?>,
    private val extra: Any?,
    private val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == 0) {
            upstream.collect(CoinsValidityCollector<Any?>(collector, extra as WalletBalanceFlowProvider))
        } else {
            upstream.collect(LedgerStateMapper(collector, extra as LedgerHistoryViewModel))
        }
    }
}
