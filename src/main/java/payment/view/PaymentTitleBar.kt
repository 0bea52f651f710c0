/*
 * Draws a top app bar titled "Payment" with PaymentTitleComposables.actions; its navigation click
 * is a cached PaymentBackAction wrapping onBack.
 */
package payment.view

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.theme2.TopAppBarKt

class PaymentTitleBar(
    val onBack: () -> Unit,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        if ((flags and 3) == 2 && composer.u()) {
            composer.A()
        } else {
            composer.N(-1818650315)
            val onBack = this.onBack
            val changed = composer.M(onBack)
            var slot: Any? = composer.f()
            // The action is rebuilt when M() reports onBack as changed or the slot is still
            // Composer.Empty, so a new onBack lambda is picked up.
            if (changed || slot == Composer.Empty) {
                slot = PaymentBackAction(0, onBack)
                composer.G(slot)
            }
            val onClick = slot as () -> Unit
            composer.F()
            TopAppBarKt.TopAppBar("Payment", onClick, PaymentTitleComposables.actions, Modifier, composer, 3462, 0)
        }
    }
}
