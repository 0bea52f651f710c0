/*
 * Draws the bill payment header, with its title looked up from the provider's category through
 * UtilityType.getValueByName. A null bill or provider detail makes that lookup use an empty name.
 * changedFlags is masked with 14 before it is passed on.
 */
package app.billpayment.ui

import Jp.F_2
import androidx.compose.runtime.Composer
import app.coins.ui.BillPaymentContent
import app.utility.UtilityType
import billpayment.PaymentDetail
import kotlin.Function2

class ProviderTitleContent(
    private val modifier: F_2,
    private val billState: PaymentDetail?,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composerRef: Composer, flags: Int) {
        val category = billState?.providerDetail?.category ?: ""
        BillPaymentContent(
            modifier = modifier,
            title = UtilityType.getValueByName(category),
            composerRef,
            changedFlags and 14,
            0,
        )
    }
}
