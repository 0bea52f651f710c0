/*
 * Outcome of the avail-credit request: disabled, not yet asked, in flight, or a returned lending
 * status.
 */
package com.tech.bazaar.eligibility.viewmodel

import com.tech.bazaar.shared.wallet.domain.model.LendingStatusResponseModel.LendingStatus

sealed class AvailCreditState {
    object DisabledState: AvailCreditState()
    object IdleState: AvailCreditState()
    object LoadingState: AvailCreditState()
    class SuccessState(val lendingStatus: LendingStatus): AvailCreditState()
}
