/*
 * Lays out the screen body as nested blocks: an outer block holds an image block, which contains a
 * text block with a header row of two texts, followed by a footer row with a button. Every block
 * is built by the same sequence of calls, and the K and L calls that end the blocks must stay
 * balanced with the calls that begin them. The button runs ChangeLocationClickAction, so the
 * model, nav controller and amount captured here reach that action unchanged.
 */
package unavailable

import Jb.a_2

import Kq.G0_2

import N9.u_2

import V.i_2

import X.T_2

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.navigation.e_2

import c0.s_2
import c0.v0_2

import c1.A_2

import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel

import app.ui.connection.Button
import connection.drawStyledText

import app.graphics.g_2

import f1.F1_2
import f1.y0_2

import kotlin.jvm.internal.Lambda

import n1.H_2

import q0.D1
import q0.j0_2

import s1.F_2
import s1.v_2

import t0.k1_2

import theme.appColors

import theme.AppDimens as Dimens
import theme.AppColors as Palette

class TopUpScreenContent(private val model: TopUpSharedViewModel, private val navController: e_2, private val amount: String?) : Lambda(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val comp = p2 as androidx.compose.runtime.Composer
        // Mask 81 keeps bits 0, 4 and 6 of p3, so p3 = 18 gives 16, and layout is skipped only if
        // comp.u() also returns true.
        if ((p3 as Number).toInt() and 81 == 16 && comp.u()) {
            comp.A()
        } else {
            // The same order of steps repeats for each block, keyed -483455358 for the four blocks
            // built by s_2.a and 693286680 for the footer built by v0_2.b.
            comp.e(-483455358)
            val mod = androidx.compose.ui.e_2.a_2.a
            val policyA = s_2.a(c0.d_2.c, F0.b_2.a_2.m, comp, 0)
            comp.e(-1323940314)
            val density = comp.O(y0_2.f_4) as B1.d_2
            val layoutDir = comp.O(y0_2.l_3) as B1.t_2
            val vcMgr = comp.O(y0_2.q_3) as F1_2
            val uiNodeFactory = g_2.a_2.b_4
            val applierLambda = A_2.b(mod)
            if (comp.x() !is t0.e_2) G0_2.n()
            comp.t()
            // comp.n() chooses between handing uiNodeFactory to v and calling E, and the one
            // factory serves all five blocks.
            if (comp.n()) comp.v(uiNodeFactory) else comp.E()
            comp.w()
            // Each block writes with keys g_4, e_4 and h_4 in this order, while its third local
            // goes to d9.g_2.b instead.
            k1_2.a(comp, policyA, g_2.a_2.g_4)
            k1_2.a(comp, density, g_2.a_2.e_4)
            k1_2.a(comp, layoutDir, g_2.a_2.h_4)
            i_2.h(0, applierLambda, d9.g_2.b(comp, vcMgr, g_2.a_2.i, comp), comp, 2058660585)
            // The factor 0.8 here and 0.2 for the footer row sum to 1, and these two are the outer
            // block's only children.
            val helmetMod = u_2.d(mod, 0.8f)
            comp.e(-483455358)
            val imageColumn = s_2.a(c0.d_2.e, F0.b_2.a_2.n, comp, 54)
            comp.e(-1323940314)
            val d0 = comp.O(y0_2.f_4) as B1.d_2
            val ld1 = comp.O(y0_2.l_3) as B1.t_2
            val vcm1 = comp.O(y0_2.q_3) as F1_2
            val applier1 = A_2.b(helmetMod)
            if (comp.x() !is t0.e_2) G0_2.n()
            comp.t()
            if (comp.n()) comp.v(uiNodeFactory) else comp.E()
            comp.w()
            k1_2.a(comp, imageColumn, g_2.a_2.g_4)
            k1_2.a(comp, d0, g_2.a_2.e_4)
            k1_2.a(comp, ld1, g_2.a_2.h_4)
            i_2.h(0, applier1, d9.g_2.b(comp, vcm1, g_2.a_2.i, comp), comp, 2058660585)
            T_2.a(j1.d_2.a(2131231937, comp, 0), "", null, null, null, 0f, null, comp, 56, 124)
            val padding = Dimens.contentPadding
            // Dimens.contentPadding fills the first three numeric arguments, and the fourth is 0.
            val padMod = androidx.compose.foundation.layout.g_2.j(mod, padding, padding, padding, 0f, 8)
            comp.e(-483455358)
            val textColumn = s_2.a(c0.d_2.c, F0.b_2.a_2.m, comp, 0)
            comp.e(-1323940314)
            val d1 = comp.O(y0_2.f_4) as B1.d_2
            val ld2 = comp.O(y0_2.l_3) as B1.t_2
            val vcm2 = comp.O(y0_2.q_3) as F1_2
            val applier2 = A_2.b(padMod)
            if (comp.x() !is t0.e_2) G0_2.n()
            comp.t()
            if (comp.n()) comp.v(uiNodeFactory) else comp.E()
            comp.w()
            k1_2.a(comp, textColumn, g_2.a_2.g_4)
            k1_2.a(comp, d1, g_2.a_2.e_4)
            k1_2.a(comp, ld2, g_2.a_2.h_4)
            i_2.h(0, applier2, d9.g_2.b(comp, vcm2, g_2.a_2.i, comp), comp, 2058660585)
            comp.e(-483455358)
            val headerRow = s_2.a(c0.d_2.e, F0.b_2.a_2.n, comp, 54)
            comp.e(-1323940314)
            val d2 = comp.O(y0_2.f_4) as B1.d_2
            val ld3 = comp.O(y0_2.l_3) as B1.t_2
            val vcm3 = comp.O(y0_2.q_3) as F1_2
            val applier3 = A_2.b(mod)
            if (comp.x() !is t0.e_2) G0_2.n()
            comp.t()
            if (comp.n()) comp.v(uiNodeFactory) else comp.E()
            comp.w()
            k1_2.a(comp, headerRow, g_2.a_2.g_4)
            k1_2.a(comp, d2, g_2.a_2.e_4)
            k1_2.a(comp, ld3, g_2.a_2.h_4)
            i_2.h(0, applier3, d9.g_2.b(comp, vcm3, g_2.a_2.i, comp), comp, 2058660585)
            // The header row shows LabelText with one string resource, then drawStyledText with
            // another, padded by Dimens.horizontalPadding.
            LabelText(a_2.k(comp, 2132018490), comp, 0)
            val horizontal = Dimens.horizontalPadding
            drawStyledText(0L, a_2.k(comp, 2132018489), 0, androidx.compose.foundation.layout.g_2.h(mod, horizontal, 0f, 2), H_2.a(D1.a(comp).f, 0L, 0L, null, Dq.a_2.a(v_2.a(2131296263, F_2.c, 12)), 0L, null, 0L, 4194271), comp, 0)
            // Each run of K, L, K, K ends one block: these three runs close the header row, the
            // text block and the image block, which leaves the outer block open for the footer.
            comp.K()
            comp.L()
            comp.K()
            comp.K()
            comp.K()
            comp.L()
            comp.K()
            comp.K()
            comp.K()
            comp.L()
            comp.K()
            comp.K()
            val footerRow = u_2.d(mod, 0.2f)
            comp.e(693286680)
            val footerInner = v0_2.b(c0.d_2.a, F0.b_2.a_2.j, comp, 0)
            comp.e(-1323940314)
            val d3 = comp.O(y0_2.f_4) as B1.d_2
            val ld4 = comp.O(y0_2.l_3) as B1.t_2
            val vcm4 = comp.O(y0_2.q_3) as F1_2
            val applier4 = A_2.b(footerRow)
            if (comp.x() !is t0.e_2) G0_2.n()
            comp.t()
            if (comp.n()) comp.v(uiNodeFactory) else comp.E()
            comp.w()
            k1_2.a(comp, footerInner, g_2.a_2.g_4)
            k1_2.a(comp, d3, g_2.a_2.e_4)
            k1_2.a(comp, ld4, g_2.a_2.h_4)
            i_2.h(0, applier4, d9.g_2.b(comp, vcm4, g_2.a_2.i, comp), comp, 2058660585)
            val btnMod = androidx.compose.foundation.layout.i_2.d(androidx.compose.foundation.layout.g_2.f(mod, horizontal), 1f)
            val btnModAligned = btnMod.b(VerticalAlignElement(F0.b_2.a_2.l))
            // Both button colors come from appColors(comp).primary.base, passed twice to j0_2.b.
            Button(Palette.buttonColor, a_2.k(comp, 2132017431), ChangeLocationClickAction(model, navController, amount), btnModAligned, j0_2.b(appColors(comp).primary.base, appColors(comp).primary.base, 0f, comp, 28), false, comp, 0, 32)
            // Two runs of K, L, K, K close the footer row and then the outer block.
            comp.K()
            comp.L()
            comp.K()
            comp.K()
            comp.K()
            comp.L()
            comp.K()
            comp.K()
        }
        return Unit
    }
}
