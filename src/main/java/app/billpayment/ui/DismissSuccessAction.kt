/*
 * Serves as the receipt dialog's dismiss callback and resets the share status to Default, which
 * hides that dialog.
 */
package app.billpayment.ui

import androidx.compose.runtime.MutableState
import app.share.ShareStatus

class DismissSuccessAction(
    private val state: MutableState<ShareStatus?>,
) : () -> Unit {
    override fun invoke() {
        state.value = ShareStatus.Default
    }
}
