/*
 * Saves the label of the chosen payment method as the selected method in the view model's local
 * payment data source.
 */
package payment.viewmodel

import com.tech.bazaar.shared.billing.data.model.PaymentMethod
import kotlinx.coroutines.CoroutineScope

internal class SelectPaymentMethodAction(
    private val viewModel: PaymentScreenViewModel,
    private val method: PaymentMethod
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.paymentRepository.saveSelectedPaymentMethod(
            PaymentMethod.labelFor(this.method)
        )
    }
}
