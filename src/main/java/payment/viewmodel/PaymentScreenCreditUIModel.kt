/*
 * Holds credit values the payment screen shows and derives the selected-credit label.
 */
package payment.viewmodel

data class PaymentScreenCreditUIModel (
    val availableCredit: Double,
    val isCreditSelected: Boolean,
    val isCreditEnabled: Boolean,
    val isCreditLocked: Boolean,
    val selectedCredit: Double,
    val lendingStatus: String
){
    /**
     * Unselected credit shows "0"; selected credit is truncated, so 149.9 gives "149".
     */
    val selectedCreditText : String = (if(!isCreditSelected) 0.0 else selectedCredit).toInt().toString()
}
