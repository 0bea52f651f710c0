/*
 * Applies an image result to its target at once, with no animation, and supplies a stateless
 * factory that always creates such transitions.
 */
package app.transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

/**
 * An implementation of [Transition] that instantly transitions to the final [ImageResult].
 */
class NoneTransition(
    private val target: TransitionTarget,
    private val result: ImageResult
) : Transition {

    override fun transition() {
        // Success and error drawables go unchanged to the matching target callback.
        when (result) {
            is SuccessResult -> target.onSuccess(result.drawable)
            is ErrorResult -> target.onError(result.drawable)
        }
    }

    class NoneTransitionFactory : Transition.TransitionFactory {

        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            return NoneTransition(target, result)
        }

        /**
         * All instances compare equal and share one hash, since the factory carries no state.
         */
        override fun equals(other: Any?): Boolean {
            return other is NoneTransitionFactory
        }

        override fun hashCode(): Int {
            return NoneTransitionFactory::class.java.hashCode()
        }
    }
}
