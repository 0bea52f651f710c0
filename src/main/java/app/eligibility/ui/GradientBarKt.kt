/*
 * Works on the value returned by composer.r and derives flags for height from it. It then either
 * draws the gradient box through c0.j_2.a or calls A(). Finally it stores a GradientBarLambda
 * holding the unchanged parameter2 on the result of Z(), if that result is not null.
 */
package app.eligibility.ui

import androidx.compose.runtime.Composer
import M0.e1_2
import M0.j0_2

/**
 * Draws a full-width bar of the given height filled with a vertical gradient.
 *
 * The first parameter is not read.
 */
fun gradientBar(
    fraction: Float,
    height: Float,
    composer: Composer,
    parameter2: Int
) {
    val colors = composer.r(1150656068)
    val i1 = parameter2 or 6
    var i2: Int
    if ((parameter2 and 112) == 0) {
        i2 = (if (colors.g(height)) {
            0x20
        } else {
            0x10
        }) or i1
    } else {
        i2 = i1
    }
    // For example, parameter2 0 with g(height) false gives i2 = 0x16, and 0x16 and 0x5b = 18, so
    // u() decides; with g(height) true, i2 = 0x26, which masks to 2, and the bar is drawn.
    if ((i2 and 0x5b) != 18
        || !colors.u()
    ) {
        val brush = androidx.compose.foundation.layout.i_2.f(
            androidx.compose.foundation.layout.i_2.d(androidx.compose.ui.e_2.a_2.a, 1f),
            height
        )
        val brushColors = listOf(j0_2(j0_2.b(0.1f, j0_2.b)), j0_2(
            j0_2.i
        ))
        val brush2 = E.d_2.a(0.0f, 0.0f)
        val brush3 = E.d_2.a(0.0f, Float.POSITIVE_INFINITY)
        c0.j_2.a(
            androidx.compose.foundation.a_2.a(brush,
                e1_2(
                    brushColors,
                    brush2,
                    brush3,
                    0
                ), null, 6), colors, 0)
    } else {
        colors.A()
    }
    val scopeUpdate = colors.Z()
    if (scopeUpdate != null) {
        scopeUpdate.d = GradientBarLambda(fraction,
            height, parameter2)
    }
}
