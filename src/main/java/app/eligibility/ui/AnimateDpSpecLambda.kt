/*
 * Supplies the animation spec for a Dp value on a Boolean transition: a 450 ms tween that uses
 * V.E_2.a as its easing.
 */
package app.eligibility.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

object AnimateDpSpecLambda : Function3<Transition.Segment<Boolean>, Composer, Int, FiniteAnimationSpec<Dp>> {
    override fun invoke(
        animateDp: Transition.Segment<Boolean>,
        composer: Composer, changed: Int): FiniteAnimationSpec<Dp> {
        composer.e(1807243389)
        // The segment argument is not read, so both directions of the transition get the same
        // spec.
        val spec = tween<Dp>(
            durationMillis = 450,
            easing = V.E_2.a
        )
        composer.K()
        return spec
    }
}
