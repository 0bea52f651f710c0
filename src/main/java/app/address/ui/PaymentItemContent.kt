/*
 * Lambda object that, unless the 17-bit test reads 16 while u() holds, draws PaymentMethodRow with
 * its onClick and then a SectionSpacer.
 */
package app.address.ui

import androidx.compose.runtime.Composer
import common.SectionSpacer

class PaymentItemContent(
    val onClick: (String) -> Unit,
) : (d0.c_2, Composer, Int) -> Unit {
    override fun invoke(
        scope: d0.c_2,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 17) != 16 || !composer.u()) {
            PaymentMethodRow(null, onClick, composer, 0)
            SectionSpacer(0, 1, composer, null)
        } else {
            composer.A()
        }
    }
}
