/*
 * Declares the delete-account flow's reportable events, each implemented by DeleteAccountAnalytics
 * as a tracker call.
 */
package app.account.analytics

interface DeleteAccountEvents {
    fun onDeleteStep1Cta()
    fun onDeleteStep2Cta()
    fun onScreenVisited(type: String)
    fun onReasonSelected(value: String)
    fun onConfirmClicked()
    fun onBackClicked()
    fun onCancelClicked()
}
