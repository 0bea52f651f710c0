/*
 * Coroutine body for the network screen. On every run it asks the shared view model to load its
 * data, but it starts the telco config fetch only while isLoadingState is false. That flag is the
 * state shared across runs, and it must outlive recompositions for the fetch to start just once.
 */
package airtime.loadbalance.screen

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import airtime.balance.TelcoConfigCoroutine
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NetworkScreenEffect(
    private val sharedViewModel: AirtimeSharedViewModel,
    private val loadBalanceViewModel: LoadBalanceViewModel,
    private val isLoadingState: MutableState<Boolean>,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Builds a new instance with the same captured fields for each launch, so nothing from an
     * earlier run carries over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return NetworkScreenEffect(sharedViewModel, loadBalanceViewModel, isLoadingState, completion)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as NetworkScreenEffect).invokeSuspend(Unit)
    }

    /**
     * The body has no suspension point; it makes its calls and returns Unit directly.
     */
    override fun invokeSuspend(result: Any?): Any {
        // Fetch shared data
        sharedViewModel.loadData()

        // Fetch telco configs only once
        if (!isLoadingState.value) {
            // Launched on the view model's scope, so the fetch follows the view model's lifetime,
            // not the scope this effect runs in. The flag is set right after the launch, not when
            // the fetch finishes.
            loadBalanceViewModel.viewModelScope.launch(
                block = TelcoConfigCoroutine(loadBalanceViewModel, null)
            )
            isLoadingState.value = true
        }

        return Unit
    }
}
