/*
 * States of the eligibility progress load: success with its model, not started, loading, or no
 * data.
 */
package com.tech.bazaar.eligibility.viewmodel

import com.tech.bazaar.eligibility.model.CreditEligibilityModel

sealed class ProgressState {
    data class Success(val data: CreditEligibilityModel) : ProgressState()
    object IdleState : ProgressState()
    object LoadingState : ProgressState()
    object EmptyState : ProgressState()
}
