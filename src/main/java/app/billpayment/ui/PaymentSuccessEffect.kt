/*
 * Calls onSuccess only when the payment state currently holds PayBillState.Success; a null or any
 * other state does nothing.
 */
package app.billpayment.ui

import androidx.compose.runtime.MutableState
import c1.n0_2
import com.tech.bazaar.billpayment.ui.pay.viewmodel.PayBillState

class PaymentSuccessEffect(
    private val onSuccess: n0_2,
    private val paymentState: MutableState<PayBillState?>,
) {
    suspend fun invoke() {
        if (paymentState.value is PayBillState.Success) {
            onSuccess.invoke()
        }
    }
}
