/*
 * Runs when the in-app review prompt is shown, launching one coroutine in the view model's scope.
 */
package app.order.ui

import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class ReviewPromptAction(private val vm: OrderDetailsViewModel): () -> Unit {
    override fun invoke() {
        vm.viewModelScope.coroutineScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT) {
            // Analytics is tracked only after this repository call returns without throwing.
            vm.orderRepository.onInAppReviewShown()
            vm.analyticsTracker.trackInAppReview()
        }
    }
}
