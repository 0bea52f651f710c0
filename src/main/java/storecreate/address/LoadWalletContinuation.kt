/*
 * Holds the state of one loadWallet call between suspensions. invokeSuspend records the delivered
 * result, flags the label and calls loadWallet again with this object.
 */
package storecreate.address

import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadWalletContinuation(
    private val viewModel: StoreCreateViewModel,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    // Kept by loadWallet across suspension points.
    var savedViewModel: StoreCreateViewModel? = null
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // This sets only the sign bit, so any lower bits of label stay unchanged.
        this.label = this.label or Int.MIN_VALUE
        return StoreCreateViewModel.loadWallet(viewModel, null, this)
    }
}
