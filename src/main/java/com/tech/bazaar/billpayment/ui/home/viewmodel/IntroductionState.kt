package com.tech.bazaar.billpayment.ui.home.viewmodel

import analytics3.BillPaymentAnalytics

/**
 * Represents the UI state for IntroductionScreen.
 */
sealed class IntroductionState {

    /**
     * Initial state before analytics fetch starts.
     */
    object Initial : IntroductionState()

    /**
     * Analytics fetch error state.
     */
    data class Error(
        val message: String
    ) : IntroductionState()

    /**
     * Session expired error state.
     */
    object SessionExpired : IntroductionState()

    /**
     * Analytics loaded successfully.
     */
    data class Success(
        val data: BillPaymentAnalytics
    ) : IntroductionState()
}
