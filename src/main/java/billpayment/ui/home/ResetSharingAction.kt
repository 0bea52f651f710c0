/*
 * No-argument callback that sets the sharing state it holds to ShareStatus.Pending each time it is
 * invoked.
 */
package billpayment.ui.home

import androidx.compose.runtime.MutableState
import app.share.ShareStatus

class ResetSharingAction(
    private val sharingState: MutableState<ShareStatus>
) : Function0<Unit> {
    override operator fun invoke() {
        sharingState.value = ShareStatus.Pending
    }
}
