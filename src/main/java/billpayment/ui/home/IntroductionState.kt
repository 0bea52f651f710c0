/*
 * Two-case state: Idle carries no data, and Selected carries the chosen BillHistory.
 */
package billpayment.ui.home

import app.bills.history.BillHistory

sealed class IntroductionState {
    object Idle : IntroductionState()
    class Selected(val data: BillHistory) : IntroductionState()
}
