package app.eligibility.ui

import androidx.compose.runtime.Composer

/**
 * Restart lambda for [gradientBar].
 *
 * @param fraction The first argument of [gradientBar]
 * @param height The height of the bar
 */
class GradientBarLambda(
    val fraction: Float,
    val height: Float,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        parameter: Int
    ) {
        // OR-ing 1 sets the force bit, so the restarted call recomposes instead of skipping.
        val flags = B1.m_2.n(changedFlags or 1)
        gradientBar(fraction, height, composer, flags)
    }
}
