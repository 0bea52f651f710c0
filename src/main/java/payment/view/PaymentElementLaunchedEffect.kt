/*
 * Installs a PaymentStateCallback bound to the visible cell and a PaymentCallback on the card
 * input view, without suspending.
 */
package payment.view

import app.cardform.style.CardInputView
import runtimestate.StateCell

suspend fun PaymentElementLaunchedEffect(
    paymentElement: CardInputView,
    visible: StateCell<Boolean>,
) {
    paymentElement.stateCallback = PaymentStateCallback(visible, 0)
    paymentElement.defaultCallback = PaymentCallback(0)
}
