/*
 * Calls c on the given sheet state from a coroutine.
 */
package payment.view

import q0.g2_2

suspend fun PaymentMethodLaunchEffect(sheetState: g2_2) {
    sheetState.c()
}
