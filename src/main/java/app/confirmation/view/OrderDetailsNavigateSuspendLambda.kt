/*
 * Awaits one suspending call, $navController.e, as a two-state coroutine body. State 0 checks the
 * incoming result, moves to state 1 and makes the call. If the call suspends, it returns
 * COROUTINE_SUSPENDED; otherwise it finishes with Unit. A later resume lands in state 1, which
 * only rethrows a failure. Any other state throws IllegalStateException.
 */
package app.confirmation.view

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import q0.g2_2

class OrderDetailsNavigateSuspendLambda(
    val `$navController`: g2_2,
    completion: Continuation<OrderDetailsNavigateSuspendLambda>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 means before the single suspension point and 1 means after it. Each invoke builds a fresh
     * instance, so every run starts at 0.
     */
    var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = OrderDetailsNavigateSuspendLambda(`$navController`, completion as Continuation<OrderDetailsNavigateSuspendLambda>)
        return instance as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val cont = p2 as Continuation<*>
        val instance = create(p1 as CoroutineScope, cont) as OrderDetailsNavigateSuspendLambda
        val result = instance.invokeSuspend(Unit)
        return result
    }

    override fun invokeSuspend(result: Any?): Any? {
        val cs = CoroutineSingletons.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                throwOnFailure(result)
                // Set before the call so that a resume enters the second branch instead of
                // repeating the call.
                state = 1
                val awaitResult = `$navController`.e(this)
                // Only the COROUTINE_SUSPENDED marker is passed up. Any other return value falls
                // through to Unit.
                if (awaitResult == cs) return cs
            }
            // On resume, only a failure result matters. It is rethrown; otherwise the body returns
            // Unit.
            1 -> throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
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
