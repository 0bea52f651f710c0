/*
 * Loading states for a bill's details; only Success carries data, a TalvaVelDetail.
 */
package app.bill

import com.tech.bazaar.billpayment.domain.entity.billproviders.TalvaVelDetail

sealed class BillDetailState {
    object Empty : BillDetailState()
    object Loading : BillDetailState()
    class Success(val data: TalvaVelDetail) : BillDetailState()
    object Error : BillDetailState()
}
