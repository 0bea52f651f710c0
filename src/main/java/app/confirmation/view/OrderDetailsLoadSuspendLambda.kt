/*
 * Starts the rating fetch for a completed order. When run, it reads the order number from the
 * stored details state and hands OrderRatingFetchLambda to C4.a_2.d, using a scope taken from the
 * view model's scopeHolder. It then returns Unit without waiting. invoke makes a fresh instance
 * through create and runs its body once. Because there is no suspension point, no state field is
 * needed.
 */
package app.confirmation.view

import app.order.ui.OrderDetailsUiState
import orderrating.FeedbackViewModel
import orderrating.OrderRatingFetchLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class OrderDetailsLoadSuspendLambda(
    val `$orderViewModel`: FeedbackViewModel,
    val `$orderDetailsState`: OrderDetailsUiState.DefaultOrderDetailsUiState,
    completion: Continuation<OrderDetailsLoadSuspendLambda>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies both captured values into a new instance tied to the given continuation. The
        // value argument is ignored.
        val instance = OrderDetailsLoadSuspendLambda(`$orderViewModel`, `$orderDetailsState`, completion as Continuation<OrderDetailsLoadSuspendLambda>)
        return instance as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val cont = p2 as Continuation<*>
        // p1 must be a CoroutineScope or the cast throws; beyond that it is unused. Unit is passed
        // in as the first result.
        val instance = create(p1 as CoroutineScope, cont) as OrderDetailsLoadSuspendLambda
        val result = instance.invokeSuspend(Unit)
        return result
    }

    override fun invokeSuspend(result: Any?): Any? {
        throwOnFailure(result)
        val orderId = `$orderDetailsState`.orderNumber
        val scope = Gq.k.b(`$orderViewModel`.scopeHolder)
        // Nothing is awaited here. The fetch is handed off with EmptyCoroutineContext and DEFAULT
        // start, and the body returns Unit at once, so it never reports COROUTINE_SUSPENDED.
        C4.a_2.d(
            scope,
            EmptyCoroutineContext,
            kotlinx.coroutines.CoroutineStart.DEFAULT,
            OrderRatingFetchLambda(`$orderViewModel`, orderId, null)
        )
        return Unit
    }

    private fun throwOnFailure(result: Any?) {
        // Null, Unit and every other non-Failure value pass through. For a Failure, its exception
        // field is read by reflection and rethrown.
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }
}
