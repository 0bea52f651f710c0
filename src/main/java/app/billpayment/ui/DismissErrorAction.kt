/*
 * Serves as the share sheet's dismiss callback and sets the shared share status to Closed.
 */
package app.billpayment.ui

import androidx.compose.runtime.MutableState
import app.share.ShareStatus

class DismissErrorAction(
    private val state: MutableState<ShareStatus?>,
) : () -> Unit {
    override fun invoke() {
        state.value = ShareStatus.Closed
    }
}
