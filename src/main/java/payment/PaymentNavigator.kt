/*
 * A single host callback that takes a Bundle model and shows verification.
 */
package payment

import android.os.Bundle

/** Starts a payment after checking the user may pay; implemented by the hosting activity. */
interface PaymentNavigator {
    fun showVerificationDialog(model: Bundle)
}
