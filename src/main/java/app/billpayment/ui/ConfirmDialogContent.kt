/*
 * Draws the confirmation PaymentDialog from the loaded payment detail and tags it
 * "confirm_dialog_content" for tests. If detailState does not hold PaymentDetailState.Success, the
 * cast throws.
 */
package app.billpayment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.tech.bazaar.billpayment.ui.pay.viewmodel.PaymentDetailState
import kotlin.Function2
import app.coins.ui.PaymentDialog

class ConfirmDialogContent(
    private val detailState: MutableState<PaymentDetailState?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composerRef: Composer, flags: Int) {
        PaymentDialog(true, (detailState.value as PaymentDetailState.Success).data, false, Modifier.testTag("confirm_dialog_content"), composerRef, 3142, 4)
    }
}
