/*
 * Handles a button click: sends a button_clicked event tagged Credit_EC_sharaait through the view
 * model's analytics sender. It then launches EcBottomViewCoroutine on the captured scope, so the
 * suspending sheet call runs outside the click handler.
 */
package app.eligibility.ui

import app.model3.BaseEvent
import app.search.AnalyticsSender
import com.tech.bazaar.eligibility.viewmodel.CreditEligibilityViewModel
import kotlinx.coroutines.launch
import q0.g2_2

class TrackButtonClickAction(
    private val scope: Pq.c_2,
    private val viewModel: CreditEligibilityViewModel,
    private val sheetState: g2_2,
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if sender is not an AnalyticsSender, and in that case
        // no coroutine is launched.
        val creditPreferences = viewModel.preferences
        (creditPreferences.sender as AnalyticsSender).sendEvent(
            BaseEvent(
                eventName = "button_clicked",
                params = HashMap<String, String>().apply {
                    put("BCA_Type", "Credit_EC_sharaait")
                },
            )
        )
        scope.launch {
            EcBottomViewCoroutine(sheetState)
        }
    }
}
