/*
 * Restarts the success dialog by calling showSuccessDialog again with the arguments it captured.
 */
package app.billpayment.dialogs

import androidx.compose.runtime.Composer
import composition.ComposableLambdaImpl
import recomposition.updateChangedFlags
import topup.pin.OnPaymentSuccessAction

// Recomposes the success dialog with the arguments it was first called with.
public class SuccessDialogContent(
    val visible: Boolean,
        val title: String?,
    val content: ComposableLambdaImpl,
        val callback: OnPaymentSuccessAction?,
    val changed: Int
) : (Composer, Int) ->Unit {

    /**
     * Sets bit 0 of the captured changed to force the rerun; the c and i arguments passed here are
     * not part of it.
     */
    override fun invoke(c: Composer, i: Int) {
        showSuccessDialog(
            visible, title, content, callback, c, updateChangedFlags(changed or 0x01)
        )
    }
}
