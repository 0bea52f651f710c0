package com.tech.bazaar.billpayment.ui.home.viewmodel

import app.bills.history.BillHistory

/**
 * Bill history UI state.
 */
sealed class BillHistoryState {

    /** Default state before fetch */
    object Idle : BillHistoryState()

    /** Loading history */
    object Loading : BillHistoryState()

    /** History loaded */
    data class Success(
        val data: Map<String, List<BillHistory>>,
        val isCached: Boolean
    ) : BillHistoryState()

    /** History empty */
    object Empty : BillHistoryState()

    /** Session expired */
    object SessionExpired : BillHistoryState()

    /** Generic error */
    data class Error(
        val message: String
    ) : BillHistoryState()
}
