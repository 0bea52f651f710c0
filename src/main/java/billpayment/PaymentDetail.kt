/*
 * Bundles provider detail, SelnoRel, amount breakdown and eligibility status for one payment.
 */
package billpayment

import app.bill.model.SelnoRel
import com.tech.bazaar.billpayment.domain.entity.billproviders.TalvaVelDetail

data class PaymentDetail(
    val providerDetail: TalvaVelDetail,
    val selnoRel: SelnoRel,
    val paymentBreakDown: PaymentBreakDown,
    val eligibilityStatus: EligibilityStatus,
)
