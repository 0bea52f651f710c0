/*
 * Suspending function that calls c on the given g2_2 and does nothing else.
 */
package billpayment.ui.home

import q0.g2_2

suspend fun InitialLoadEffect(scaffoldState: g2_2) {
    scaffoldState.c()
}
