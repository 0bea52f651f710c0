/*
 * Calls composer.A() when bits 0x11 of changed equal 0x10 and u() is true; otherwise passes a
 * spacer modifier to Gp.q_2.c.
 */
package app.campaign.ladder

import androidx.compose.runtime.Composer

object ItemSpacer : (d0.c_2, Composer, Int) -> Unit {
    override fun invoke(item: d0.c_2, composer: Composer, changed: Int) {
        if (changed and 0x11 == 0x10 && composer.u()) {
            composer.A()
        } else {
            Gp.q_2.c(composer, androidx.compose.foundation.layout.i_2.f(androidx.compose.ui.e_2.a_2.a, Ng.b_2.n))
        }
    }
}
