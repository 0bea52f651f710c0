/*
 * Supplies the body of a feedback sheet. invoke reads the current title and message from two
 * states and caches a SheetDismissAction built from the view model, sheet handler, message state
 * and nav state. It then passes that action with the orderIssues list to OrderFeedback.
 */
package app.confirmation.view

import androidx.compose.runtime.Composer
import app.confirmation.data.orderIssues
import app.feedback.OrderFeedback
import app.feedback.issue.OrderIssue
import orderrating.FeedbackViewModel
import q0.g2_2
import t0.n0_2

class BottomSheetContent(
    private val titleState: n0_2<String>,
    private val messageState: n0_2<String>,
    private val callbacks: FeedbackViewModel,
    private val sheetHandler: Pq.c_2,
    private val navState: g2_2
) : (c0.u_2, Composer, Int) -> Unit {

    override fun invoke(columnScope: c0.u_2, composer: Composer, changed: Int) {
        // 0x11 masks bits 1 and 16; only bit 16 set with bit 1 clear, together with u() true,
        // takes A() and skips the sheet.
        if ((changed and 0x11) == 16 && composer.u()) {
            composer.A()
        } else {
            val title = titleState.value
            val message = messageState.value
            val data: List<OrderIssue> = orderIssues
            composer.N(-2065228971)
            val callbacksChanged = composer.l(callbacks)
            // The l() results are combined with or, which does not short-circuit, so all three
            // inputs are checked on every call.
            val handlerChanged = callbacksChanged or composer.l(sheetHandler)
            val anyChanged = handlerChanged or composer.l(navState)
            var action = composer.f()
            // Rebuilds the dismiss action only when one of its inputs changed
            if (anyChanged || action == Composer.a_2.a) {
                action = SheetDismissAction(callbacks, messageState, sheetHandler, navState)
                composer.G(action)
            }
            val onDismiss = action as () -> Unit
            composer.F()
            OrderFeedback(callbacks, data, title, message, onDismiss, composer, 0)
        }
    }
}
