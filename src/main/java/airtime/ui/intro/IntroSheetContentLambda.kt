/*
 * Provides a three-argument composable body for the sheet. It emits one layout node, using a
 * measure policy from c0.j_2.f plus the density, layout direction and view configuration read from
 * the composer. Inside that node it invokes whatever composable currently sits in contentSlot.
 * IntroSetContentLambda fills the slot, so the container stays empty until that callback has run.
 * The composer calls run in a fixed order, and the closing K and L calls at the end follow the
 * opening calls.
 */
package airtime.ui.intro

import B1.t_2
import Kq.G0_2
import androidx.compose.runtime.Composer
import c0.u_2
import c1.A_2
import f1.F1_2
import f1.y0_2
import t0.k1_2
import t0.n0_2
import kotlin.jvm.internal.Lambda

internal class IntroSheetContentLambda(
    private val contentSlot: n0_2<((Composer, Int) -> Unit)?>,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The first argument is only cast and never used, but a value of the wrong type still
        // throws ClassCastException.
        p1 as u_2
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()

        // The body is skipped through composer.A() only when the flags masked by 0b1010001 equal
        // 0b0010000 and composer.u() is true. For example, flags 0b0010000 with u() true skip,
        // while flags 0b0000001 mask to 0b0000001 and render.
        if ((flags and 0b1010001) != 0b0010000 || !composer.u()) {
            val modifier = androidx.compose.foundation.layout.i_2.b(
                androidx.compose.ui.e_2.a_2.a,
                0.0f, 1, 1
            )
            composer.e(733328855)
            val measurePolicy = c0.j_2.f(F0.b_2.a_2.a, false, composer, 0)
            composer.e(-1323940314)
            val density = composer.O(y0_2.f_4) as B1.d_2
            val layoutDirection = composer.O(y0_2.l_3) as t_2
            val viewConfiguration = composer.O(y0_2.q_3) as F1_2
            val nodeFactory = e1.g_2.a_2.b_4
            val skippableContent = A_2.b(modifier)
            // G0_2.n() is called only when the composer's x() is not a t0.e_2. The node emission
            // below follows in either case.
            if (composer.x() !is t0.e_2) {
                G0_2.n()
            }
            composer.t()
            if (composer.n()) composer.v(nodeFactory)
            else composer.E()

            composer.w()
            // The measure policy, density and layout direction each go to k1_2.a under their own
            // key from e1.g_2.a_2. The view configuration goes through d9.g_2.b instead.
            k1_2.a(composer, measurePolicy, e1.g_2.a_2.g_4)
            k1_2.a(composer, density, e1.g_2.a_2.e_4)
            k1_2.a(composer, layoutDirection, e1.g_2.a_2.h_4)
            V.i_2.h(
                0,
                skippableContent,
                d9.g_2.b(composer, viewConfiguration, e1.g_2.a_2.i, composer),
                composer,
                2058660585
            )
            // The slot is read each time this body runs, so the node shows whatever value it holds
            // at that moment.
            val content = contentSlot.value
            composer.e(-1786411317)

            // A null slot, as before IntroSetContentLambda has run, leaves the node empty.
            if (content != null) content.invoke(composer, 0)

            composer.K()
            composer.K()
            composer.L()
            composer.K()
            composer.K()
        } else composer.A()

        return Unit
    }
}
