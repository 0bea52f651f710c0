package app.eligibility.ui

import t0.n0_2

/**
 * Action lambda: kind 0 runs the click action, any other kind invokes the
 * function held in the given state and returns its result.
 */
class ActionLambda(
    val target: Any,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            // The target must be a DetailClickAction for kind 0 and a state holding a Function0
            // otherwise; any other type fails the cast.
            0 -> {
                (target as DetailClickAction).invoke()
                return Unit
            }
            else -> {
                val state = (target as n0_2<*>).value as Function0<*>
                return state.invoke() as f0.B_2
            }
        }

    }
}
