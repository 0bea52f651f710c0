package app.transition

import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

/**
 * An implementation of [Transition] that crossfades between the target's existing image
 * and the new image with a [CrossfadeDrawable].
 */
internal class CrossfadeTransition(
    private val target: TransitionTarget,
    private val result: ImageResult,
    /**
     * The duration of the transition animation in milliseconds.
     * This must be a positive integer.
     */
    private val durationMillis: Int,
    /**
     * Passed on to the [CrossfadeDrawable].
     */
    private val preferExactIntrinsicSize: Boolean
) : Transition {

    /**
     * Checked again here because this constructor can be called without going through the factory.
     */
    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        val oldDrawable = target.drawable
        val newDrawable = result.drawable
        val scale = result.request.scale
        // The fifth argument is true for errors and for successes whose placeholder was not
        // cached.
        val parameters = CrossfadeDrawable(oldDrawable, newDrawable, scale, durationMillis,
            result !is SuccessResult || !result.isPlaceholderCached,
            preferExactIntrinsicSize)

        when (result) {
            is SuccessResult -> target.onSuccess(parameters)
            is ErrorResult -> target.onError(parameters)
        }
    }

    /**
     * @param durationMillis The duration of the transition animation in milliseconds. Default: 100.
     * @param preferExactIntrinsicSize Passed on to each [CrossfadeTransition]. Default: false.
     */
    class CrossfadeFactory @JvmOverloads constructor(
        private val durationMillis: Int = 100,
        private val preferExactIntrinsicSize: Boolean = false
    ) : Transition.TransitionFactory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        /**
         * Only fresh successful loads crossfade; errors and memory-cache hits get a
         * NoneTransition, so cached images appear at once.
         */
        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            // Fail fast if the result is not a successful result.
            if (result !is SuccessResult) return NoneTransition(target, result)

            return when {
                // Fail fast if the image was loaded from the memory cache.
                result.dataSource == DataSource.MEMORY_CACHE -> {
                    NoneTransition(target, result)
                }
                else -> CrossfadeTransition(target, result, durationMillis, preferExactIntrinsicSize)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is CrossfadeFactory &&
                durationMillis == other.durationMillis &&
                preferExactIntrinsicSize == other.preferExactIntrinsicSize
        }

        /**
         * The hash combines the same two fields that equals compares, so equal factories always
         * hash alike.
         */
        override fun hashCode(): Int {
            var result = durationMillis
            result = 31 * result + preferExactIntrinsicSize.hashCode()
            return result
        }
    }
}
