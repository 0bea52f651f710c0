/*
 * Composable lambda that renders BillPaymentContent for a PaymentMethodList unless the composer
 * may skip this call.
 */
package billpayment.ui.home

import androidx.compose.runtime.Composer
import app.coins.ui.BillPaymentContent
import methods.PaymentMethodList

class ScreenContent(
    private val model: PaymentMethodList,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Skips only when the bits of i selected by 11 equal exactly 2 and the composer allows
        // skipping.
        if (i and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The expression flags shr 9 and 14 keeps bits 10 to 12 of flags, moved down to bits 1
            // to 3; for example, flags = 1024 gives 2.
            BillPaymentContent(model, null, composer, flags shr 9 and 14, 2)
        }
    }
}
