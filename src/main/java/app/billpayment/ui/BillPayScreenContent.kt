/*
 * Lays out the bill payment screen in a column. A one-time effect starts the screen coroutine, and
 * once the payment detail is known the column shows the detail, the bill card, the summary, the
 * payment status against the current balance and the pay button. It also hosts the receipt dialog
 * and the share sheet. Both of these read and write the same paymentState, so the share and
 * dismiss actions decide which one is shown. While billState is null, only the effect runs and
 * nothing else is drawn.
 */
package app.billpayment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.airtime.receipt.ReceiptDialog
import app.coins.ui.ActionButton
import app.share.ShareSheet
import app.share.ShareStatus
import theme.AppColors
import theme.AppDimens
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel
import com.tech.bazaar.billpayment.ui.pay.viewmodel.PayBillState
import billpayment.EligibilityStatus
import billpayment.PaymentDetail

// ==================== Main Screen Content ====================
@Composable
fun BillPayScreenContent(
    billState: PaymentDetail?,
    viewModel: BillPayViewModel,
    billerId: String,
    referenceNumber: String,
    sharedViewModel: BillPaymentSharedViewModel,
    paymentState: MutableState<ShareStatus?>,
    detailState: MutableState<PayBillState>,
) {
    Column(
        modifier =
        Modifier,
    ) {
        // Keyed on Unit, the effect runs once when this composable enters composition and is not
        // restarted on recomposition.
        LaunchedEffect(Unit) {
            BillPayScreenCoroutine(
                viewModel,
                billerId,
                referenceNumber,
                sharedViewModel,
            )
        }
        billState?.let { paymentDetail ->
            PaymentDetailView(paymentDetail)
            SelnoRelCard(selnoRel = paymentDetail.selnoRel)
            Divider(color = AppColors.divider, modifier = Modifier.padding(AppDimens.dividerPadding))

            BillSummary(paymentDetail.paymentBreakDown, paymentDetail.selnoRel.status)

            val balance = sharedViewModel.balanceState.value

            PaymentStatusView(paymentDetail, balance.toDouble())

            // Only ELIGIBLE enables the pay button; every other eligibility status leaves it
            // disabled.
            val isEnabled = paymentDetail.eligibilityStatus == EligibilityStatus.ELIGIBLE
            ActionButton(
                text = stringResource(R.string.pay),
                isEnabled = isEnabled,
                BillPayClickHandler(
                    viewModel,
                    paymentDetail,
                    sharedViewModel,
                    billerId,
                    referenceNumber,
                ),
            )

            // The receipt dialog is visible only while the share state is Idle.
            // DismissSuccessAction sets it to Default, which hides the dialog again.
            val showReceipt = paymentState.value is ShareStatus.Idle
            // The dismiss actions are remembered per paymentState, so a new action object is built
            // only when the state holder itself changes.
            ReceiptDialog(
                visible = showReceipt,
                onDismiss = remember(paymentState) { DismissSuccessAction(paymentState) },
                onShare = BillShareHandler(viewModel, paymentDetail, detailState, paymentState),
            )

            ShareSheet(
                shareStatus = paymentState.value,
                sharedHelperName = sharedViewModel.billPaymentsSharedHelper.sharedHelperName,
                onDismiss = remember(paymentState) { DismissErrorAction(paymentState) },
            )
        }
    }
}
