/*
 * Handles the share button by recording a "share" dialog click and then setting the status to
 * Idle, which makes the receipt dialog visible.
 */
package app.billpayment.ui

import androidx.compose.runtime.MutableState
import app.share.ShareStatus
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel

class ShareClickAction(
    private val viewModel: BillPayViewModel,
    private val billState: MutableState<ShareStatus?>,
) : () -> Unit {
    override fun invoke() {
        viewModel.trackDialogButtonClick("share")
        billState.value = ShareStatus.Idle
    }
}
