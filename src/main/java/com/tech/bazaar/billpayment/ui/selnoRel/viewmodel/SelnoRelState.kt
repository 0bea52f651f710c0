package com.tech.bazaar.billpayment.ui.selnoRel.viewmodel

import app.bill.model.SelnoRel

/**
 * Inquiry screen states; Initial before any request, then Loading and one terminal result.
 */
sealed class SelnoRelState {


    /**
     * Initial inquiry state — no request has been made yet.
     */
    object Initial : SelnoRelState()

    /**
     * Request in progress.
     */
    object Loading : SelnoRelState()

    /**
     * Inquiry completed successfully.
     */
    data class Success(
        val data: SelnoRel
    ) : SelnoRelState()

    /**
     * Inquiry failed.
     */
    data class Error(
        val message: String
    ) : SelnoRelState()


    /**
     * No transition in this view model ever sets Idle; Initial is the starting value.
     */
    object Idle : SelnoRelState()
}
