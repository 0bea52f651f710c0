/*
 * Sends each delete-account UI event to the analytics tracker under a fixed event name. Only
 * screen visits and reason selections attach a parameter, under the keys type and reason.
 */
package app.account.analytics

import analytics6.AnalyticsTracker

class DeleteAccountAnalytics(private val analytics: AnalyticsTracker) : DeleteAccountEvents {
    /**
     * Events without parameters still pass a new empty map.
     */
    override fun onDeleteStep1Cta() = analytics.track("delete_account_step1_cta", hashMapOf())
    override fun onDeleteStep2Cta() = analytics.track("delete_account_step2_cta", hashMapOf())
    override fun onScreenVisited(type: String) = analytics.track("screen_visited", hashMapOf("type" to type))
    override fun onReasonSelected(value: String) = analytics.track("delete_account_reason_select", hashMapOf("reason" to value))
    override fun onConfirmClicked() = analytics.track("delete_account_confirm_clicked", hashMapOf())
    override fun onBackClicked() = analytics.track("delete_account_back_cta", hashMapOf())
    override fun onCancelClicked() = analytics.track("delete_account_cancel_clicked", hashMapOf())
}
