/*
 * No-argument callback that, when invoked, sets the sharing state it holds to ShareStatus.Failed.
 */
package billpayment.ui.home

import androidx.compose.runtime.MutableState
import app.share.ShareStatus

class DismissSharingAction(
  private val sharingState: MutableState<ShareStatus>
) : Function0<Unit> {
  override operator fun invoke() {
    sharingState.value = ShareStatus.Failed
  }
}
