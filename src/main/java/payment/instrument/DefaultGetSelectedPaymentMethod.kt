/*
 * Produces a flow of the payment method to show as selected, recomputed whenever the stored
 * selection, the last used method id or the method list emits. The id falls back from the
 * selection to the last used id, and then to "CASH_ON_DELIVERY" when both are empty. It is matched
 * against the two built-in methods followed by the listed ones, and the first match wins.
 */
package payment.instrument

import billing.PaymentMode
import com.tech.bazaar.shared.billing.data.model.PaymentMethod
import flowutil.FlowUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import payment.local.PaymentMethodLocalDataSource

class DefaultGetSelectedPaymentMethod(private val dataSource: PaymentMethodLocalDataSource) :
    PaymentMethodsUseCase {
    override fun invoke(): Flow<PaymentMethod?> {
        return combine(
            FlowUtils.toFlow(dataSource.observeSelectedPaymentMethod()),
            FlowUtils.toFlow(dataSource.observeLastPaymentMethod()),
            FlowUtils.toFlow(dataSource.observePaymentMethodList())
        ) { selectedMethod, lastPaymentMethodId, apiPaymentMethods ->
            val methodId = selectedMethod.ifEmpty { lastPaymentMethodId }.ifEmpty { "CASH_ON_DELIVERY" }
            // Built-in methods come first, so one of them wins over a listed method with the same
            // id.
            val updatePaymentMethodList = paymentMethods + apiPaymentMethods
            // Fall back to cash on delivery when nothing matches the selection
            updatePaymentMethodList.filterLastSelection(methodId)
                .ifEmpty { paymentMethods.filter { it.id == PaymentMethod.PaymentMethodType.CASH_ON_DELIVERY } }
                .firstOrNull()
        }
    }

    private val paymentMethods = listOf(
        PaymentMethod(PaymentMethod.PaymentMethodType.CASH_ON_DELIVERY, PaymentMode.CASH),
        PaymentMethod(PaymentMethod.PaymentMethodType.CARD_ON_DELIVERY, PaymentMode.CARD),
    )

    private fun List<PaymentMethod>.filterLastSelection(methodId: String): List<PaymentMethod> {
        return filter {
            // Card payments match on instrumentId; every other type matches on its enum name, so
            // methodId "CASH_ON_DELIVERY" picks the built-in cash entry.
            if (it.id.name == "CARD_PAYMENT")
                it.instrumentId == methodId
            else it.id.name == methodId
        }
    }
}
