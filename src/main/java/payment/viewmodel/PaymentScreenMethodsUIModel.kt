/*
 * Holds the payment method choice for the payment screen, defaulting to cash on delivery with the
 * card gateway off. It overrides hashCode and toString, while equals stays generated over the same
 * three properties, so equal models still hash alike.
 */
package payment.viewmodel

import app.billing.state.PaymentMethod2
import com.tech.bazaar.shared.billing.data.model.PaymentMethod

data class PaymentScreenMethodsUIModel (
    val selectedPaymentMethodId: String,
    val availablePaymentMethods: List<PaymentMethod>,
    val isCardPaymentGatewayEnabled: Boolean
){
    /**
     * The no-argument form lists only a cash-on-delivery method and sets the selected id to
     * CASH_ON_DELIVERY.
     */
    constructor() :
            this(
                selectedPaymentMethodId = "CASH_ON_DELIVERY",
                availablePaymentMethods =  listOf(PaymentMethod(
                    PaymentMethod.PaymentMethodType.CASH_ON_DELIVERY,
                    PaymentMethod2.CASH)),
                isCardPaymentGatewayEnabled = false
            )

    override fun hashCode(): Int =
        (availablePaymentMethods.hashCode() * 31 + selectedPaymentMethodId.hashCode()) * 31 +
            isCardPaymentGatewayEnabled.hashCode()

    override fun toString(): String =
        "PaymentScreenMethodsUIModel(availablePaymentMethods=$availablePaymentMethods, " +
            "selectedPaymentMethodId=$selectedPaymentMethodId, " +
            "isCardPaymentGatewayEnabled=$isCardPaymentGatewayEnabled)"
}
