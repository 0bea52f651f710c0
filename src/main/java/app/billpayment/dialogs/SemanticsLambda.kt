/*
 * Applies H1.E_2.a with imsi to the semantics receiver it is invoked on.
 */
package app.billpayment.dialogs

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class SemanticsLambda(private val imsi: H1.B_2, private val receiver: Int) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsModifier: SemanticsPropertyReceiver) {
        // Either value of receiver leads to the same call.
        when (receiver) {
            0 -> {
                H1.E_2.a(semanticsModifier, imsi)
            }

            else -> {
                H1.E_2.a(semanticsModifier, imsi)
            }
        }
    }
}
