/*
 * Supplies one of two app bar slot bodies, chosen by kind, and casts payload to whatever that kind
 * needs. A nonzero kind builds a top app bar titled from a string resource, with a
 * NavigateBackAction over payload cast to a navigation controller. Kind 0 shows a close icon
 * button that invokes payload as a no-argument function. A payload of the wrong type for its kind
 * makes the cast throw ClassCastException.
 */
package payment.view

import androidx.compose.runtime.Composer
import app.ui.theme2.TopAppBarKt
import cardscreen.CardScreenComposables
import navactions.NavigateBackAction
import strings.StringResources
import widgets.IconButtons

class PaymentActionContent(
    val payload: Any,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        if (this.kind != 0) {
            if ((flags and 3) == 2 && composer.u()) {
                composer.A()
            } else {
                val title = StringResources.get(composer, 2132017437)
                composer.N(-442447068)
                val navController = payload as androidx.navigation.e_2
                val changed = composer.l(navController)
                var slot: Any? = composer.f()
                // The back action is rebuilt only when l() reports the controller changed or the
                // slot is still empty.
                if (changed || slot == Composer.Empty) {
                    slot = NavigateBackAction(navController, 3)
                    composer.G(slot)
                }
                val onBack = slot as () -> Unit
                composer.F()
                TopAppBarKt.TopAppBar(title, onBack, CardScreenComposables.titleActions, null, composer, 384, 8)
            }
        } else {
            if ((flags and 3) == 2 && composer.u()) {
                composer.A()
            } else {
                val icon = PaymentScreenComposables.closeIcon
                IconButtons.show(payload as () -> Unit, null, false, null, icon, composer, 24576, 14)
            }
        }
    }
}
