/*
 * Builds a column whose modifier, from foundation.d_2.b, carries an ActionLambda of kind 0, which
 * casts onDismiss to DetailClickAction and invokes it. The column is filled with the formatted
 * detail label and then AnimatedDetailSection(detail). The measure value, density and layout
 * direction are written into the node through k1_2.a after the node is created or reused. The
 * composer.e calls opened on the way in are matched by the closing calls at the end.
 */
package app.eligibility.ui

import Kq.G0_2
import androidx.compose.runtime.Composer
import com.tech.bazaar.eligibility.model.CreditEligibilityModel.CreditEligibilityDetail
import f1.F1_2
import f1.y0_2
import q0.f5
import t0.k1_2

/**
 * Content of the animated section: a clickable column with the detail's
 * title followed by the detail section.
 */
class DetailsContentLambda(
    val onDismiss: DetailClickAction,
    flags: Int,
    val detail: CreditEligibilityDetail
) : Function3<U.E_2, Composer, Int, Unit> {
    override fun invoke(
        columnScope: U.E_2,
        composer: Composer,
        parameter2: Int
    ) {
        val modifier = androidx.compose.ui.e_2.a_2.a
        composer.e(1157296644)
        val action = onDismiss
        val scopeUpdate = composer.M(action)
        var scopeUpdate2 = composer.f()
        // A new ActionLambda is built and stored with composer.G only when composer.M(action)
        // returns true or composer.f() gives the Composer.a_2.a value; otherwise the value from
        // composer.f() is reused.
        if (scopeUpdate || scopeUpdate2 == Composer.a_2.a) {
            scopeUpdate2 = ActionLambda(
                action,
                0
            )
            composer.G(scopeUpdate2)
        }
        composer.K()
        val composeColumnOperation = androidx.compose.foundation.d_2.b(
            7,
            modifier,
            null,
            scopeUpdate2 as Function0<Unit>,
            false
        )
        composer.e(-483455358)
        val column = c0.s_2.a(
            c0.d_2.c,
            F0.b_2.a_2.m,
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
            c1.A_2.b(composeColumnOperation)
        // If composer.x() is not a t0.e_2, G0_2.n() runs and a NullPointerException is thrown.
        if (composer.x() !is t0.e_2) {
            G0_2.n()
            throw NullPointerException()
        }
        composer.t()
        if (composer.n()) {
            composer.v(constructor)
        } else {
            composer.E()
        }
        composer.w()
        k1_2.a(
            composer,
            column,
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
        // detail.label is the only format argument passed with the string id.
        val title = Jb.a_2.j(
            2132018042,
            arrayOf<Any?>(detail.label),
            composer
        )
        val font = s1.v_2.a(2131296263, null, 14)
        f5.b(
            title,
            androidx.compose.foundation.layout.g_2.i(modifier, 16f, 14f, 0f, 0f),
            0L,
            B1.w_2.q(14),
            null,
            null, Dq.a_2.a(font),
            0L,
            null,
            y1.h_2(1),
            0L,
            0,
            false,
            0,
            0,
            null, null, composer, 0xc30, 0, 130484)
        AnimatedDetailSection(detail, composer, 8)
        // The title and AnimatedDetailSection must stay between composer.e(-483455358) and these
        // closing calls to keep their nesting.
        composer.K()
        composer.L()
        composer.K()
        composer.K()
    }
}
