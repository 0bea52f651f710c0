/*
 * Defines a step that applies an image result to a target, plus factories that build one per
 * result; NONE is the shared no-animation factory.
 */
package app.transition

import coil.request.ImageResult

interface Transition {

    fun interface TransitionFactory {

        fun create(target: TransitionTarget, result: ImageResult): Transition

        companion object {
            @JvmField
            val NONE: NoneTransition.NoneTransitionFactory = NoneTransition.NoneTransitionFactory()
        }
    }

    /** Applies the result to the target. */
    fun transition()
}
