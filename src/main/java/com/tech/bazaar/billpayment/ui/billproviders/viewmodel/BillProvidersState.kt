package com.tech.bazaar.billpayment.ui.billproviders.viewmodel

import com.tech.bazaar.billpayment.domain.entity.billproviders.TalvaVelDetail

/**
 * Represents UI state for bill provider screen.
 * State-driven UI for bill provider list.
 */
sealed class BillProvidersState {

    /**
     * Starting state; the view model begins here before any fetch is made.
     */
    object Loading : BillProvidersState()

    data class Success(
        val data: List<TalvaVelDetail>
    ) : BillProvidersState()

    /**
     * API returned empty list.
     */
    object Empty : BillProvidersState()

    data class Error(
        val message: String
    ) : BillProvidersState()

    /**
     * Set when the provider request fails with code -100.
     */
    object SessionExpired : BillProvidersState()

    /**
     * State holding a default code of 0.
     */
    object None : BillProvidersState() {
        /**
         * Constant exposed on None; no state transition in the provider view model sets None.
         */
        const val NONE_CODE : Int = 0
    }
}
