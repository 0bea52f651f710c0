/*
 * Draws the success-case PaymentDialog from the loaded payment detail and tags it
 * "success_dialog_content" for tests. Unlike the confirm dialog, it passes false as the first
 * argument. It requires detailState to hold PaymentDetailState.Success, or the cast throws.
 */
package app.billpayment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.tech.bazaar.billpayment.ui.pay.viewmodel.PaymentDetailState
import kotlin.Function2
import app.coins.ui.PaymentDialog

class SuccessDialogContent(
    private val detailState: MutableState<PaymentDetailState?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composerRef: Composer, flags: Int) {
        PaymentDialog(
            false,
            state = (detailState.value as PaymentDetailState.Success).data,
            false,
            modifier = Modifier.testTag("success_dialog_content"),
            composerRef,
            3136,
            5
        )
    }
}
