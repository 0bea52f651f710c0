/*
 * Emits a box node through the composer and draws icon inside it. The same empty modifier serves
 * the box and, after g_2.f applies 10f, the icon. The drawable from c0.j_2.f, the density and the
 * layout direction are written into the node with k1_2.a. V.i_2.h then receives the materialized
 * modifier, and the icon is emitted only after that.
 */
package app.eligibility.ui

import Kq.G0_2
import androidx.compose.runtime.Composer
import f1.F1_2
import f1.y0_2
import t0.k1_2

/**
 * Content lambda that draws the check icon inside a box.
 *
 * @param icon The icon to display
 */
class CheckIconContentLambda(
    val icon: R0.c_2
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, parameter: Int) {
        // With parameter 2, (2 and 11) xor 2 is 0, so composer.u() decides the branch; with
        // parameter 3 the xor gives 1 and the box is always emitted.
        if (((parameter and 11) xor 2) == 0
            && composer.u()
        ) {
            composer.A()
        } else {
            composer.e(733328855)
            val modifier = androidx.compose.ui.e_2.a_2.a
            val drawable = c0.j_2.f(
                F0.b_2.a_2.a,
                false,
                composer,
                0
            )
            composer.e(-1323940314)
            val density = composer.O(y0_2.f_4) as B1.d_2
            val layoutDirection =
                composer.O(y0_2.l_3) as B1.t_2
            val viewConfiguration =
                composer.O(y0_2.q_3) as F1_2
            val constructor = e1.g_2.a_2.b_4
            val materialize =
                c1.A_2.b(modifier)
            // If composer.x() is not a t0.e_2, G0_2.n() runs and then a NullPointerException is
            // thrown, so nothing below is emitted.
            if (composer.x() !is t0.e_2) {
                G0_2.n()
                throw NullPointerException()
            }
            composer.t()
            // composer.n() picks between building the node with constructor and calling
            // composer.E(); in both cases composer.w() follows.
            if (composer.n()) {
                composer.v(constructor)
            } else {
                composer.E()
            }
            composer.w()
            k1_2.a(
                composer,
                drawable,
                e1.g_2.a_2.g_4
            )
            k1_2.a(
                composer,
                density,
                e1.g_2.a_2.e_4
            )
            k1_2.a(
                composer,
                layoutDirection,
                e1.g_2.a_2.h_4
            )
            V.i_2.h(
                0,
                materialize,
                d9.g_2.b(
                    composer,
                    viewConfiguration,
                    e1.g_2.a_2.i,
                    composer
                ),
                composer,
                2058660585
            )
            // The icon modifier is derived from the same base modifier the box uses.
            val iconModifier = androidx.compose.foundation.layout.g_2.f(modifier, 10f)
            X.T_2.a(
                icon,
                "checkIcon",
                iconModifier,
                null,
                null,
                0f,
                null,
                composer,
                440,
                120
            )
            Fb.v_2.b(composer)
        }
    }
}
