/*
 * Bundles everything the payment screen renders: coin, credit and method sub-models plus callbacks
 * for user actions. Coins may be null, and onCreditChange returns a CreditChangeResult to its
 * caller.
 */
package payment.viewmodel

import com.tech.bazaar.shared.billing.data.model.PaymentMethod

data class PaymentScreenUIStateModel (
    val coinsUIModel: PaymentScreenCoinsUIModel?,
    val creditUIModel: PaymentScreenCreditUIModel,
    val paymentMethodsUIModel: PaymentScreenMethodsUIModel,
    val onCoinSelectionChanged: (Boolean,Double) -> Unit ,
    val onCreditChange: (Double,String, Double?) -> CreditChangeResult,
    val onCreditSwitchToggle: (Boolean) -> Unit,
    val onPaymentMethodSelect: (PaymentMethod) -> Unit,
)
