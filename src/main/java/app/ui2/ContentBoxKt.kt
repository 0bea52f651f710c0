/*
 * Draws a box around the caller's modifier, sized by Dimens.boxWidth and Dimens.boxHeight and
 * given AppColors.muted and a value from Dimens.cornerRadius. It then calls q0.M0_2.a before
 * closing with comp.X(true). The function first folds the caller's change bits into $dirty, then
 * either takes the comp.A() path or builds the node. Last, it registers a restart lambda that
 * calls ContentBox again with the same modifier.
 */
package app.ui2

import androidx.compose.runtime.Composer
import theme.AppDimens as Dimens
import theme.AppColors

public fun ContentBox(modifier: androidx.compose.ui.e_2, composer: Composer, changed: Int) {
    val comp = composer.r(1088988156)
    val `$dirty`: Int = if ((changed and 6) == 0) {
        changed or (if (comp.M(modifier)) 4 else 2)
    } else changed

    // Example: with changed 0 and comp.M returning false, $dirty is 2, so $dirty and 3 equals 2
    // and the body is left out only if comp.u() is also true. A restart sets bit 0, so the test
    // fails and the body runs.
    if ((`$dirty` and 3) == 2 && comp.u()) {
        comp.A()
    } else {
        val xDp: Float = Dimens.boxWidth
        val yDp: Float = Dimens.boxHeight
        val background: androidx.compose.ui.e_2 = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.i_2.f(androidx.compose.foundation.layout.i_2.o(modifier, xDp), yDp),
            AppColors.muted,
            j0.g_2.b(Dimens.cornerRadius),
        )
        val alignment = F0.b_2.a_2.a
        val effectiveKey: Boolean = false
        val measurePolicy: c1.L_2 = c0.j_2.e(alignment, effectiveKey)
        val rememberId: Int = comp.P
        val localMap: t0.t0_2 = comp.T()
        val materialized: androidx.compose.ui.e_2 = androidx.compose.ui.c_2.c(comp, background)
        val constructor = e1.g_2.a_2.b_4
        comp.t()
        if (comp.O) {
            comp.v(constructor)
        } else {
            comp.E()
        }
        t0.k1_2.a(comp, measurePolicy, e1.g_2.a_2.g_4)
        t0.k1_2.a(comp, localMap, e1.g_2.a_2.f_4)
        val setBlock = e1.g_2.a_2.j

        // The key hash is written when comp.O is true or comp.f() differs from rememberId.
        if (comp.O || comp.f() != rememberId) {
            unnamed.ComposeOutlines.setCompositeKeyHash(rememberId, comp, rememberId, setBlock)
        }

        t0.k1_2.a(comp, materialized, e1.g_2.a_2.d_4)
        q0.M0_2.a(null, 0L, 0f, 0f, comp, 0, 15)
        comp.X(true)
    }
    val scopeUpdate: t0.z0_2? = comp.Z()
    if (scopeUpdate != null) {
        scopeUpdate.d = { restartComposer: Composer, _: Int ->
            ContentBox(modifier, restartComposer, changed or 1)
        }
    }
}
