/*
 * Collects the view model's payment-detail and pay-bill state flows and lets the pay-bill state
 * decide which dialog is visible. Idle and Processing show the confirm dialog,
 * ConfirmationRequired shows the breakdown dialog, and Error shows the error dialog. Each distinct
 * pay-bill state is also forwarded to the result handler. The chosen payment option lives in
 * remembered state that the content writes and confirmPayment reads.
 */
package app.billpayment.ui

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.airtime.ui.ActionLambda
import app.common.ErrorDialog
import app.confirmation.PaymentConfirmationDialog
import app.dialog.ConfirmDialog
import app.navigation.Navigator
import app.payment.PaymentResultHandler
import app.paymentoption.PaymentOption
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel
import com.tech.bazaar.billpayment.ui.pay.viewmodel.PayBillState
import com.tech.bazaar.billpayment.ui.pay.viewmodel.PaymentDetailState

@Composable
fun BillPayScreen(
    navigator: Navigator,
    billerId: String,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    accountNumber: String,
    viewModel: BillPayViewModel = hiltViewModel(),
    sharedViewModel: BillPaymentSharedViewModel,
    navigationArgs: ActionLambda,
    paymentResultHandler: PaymentResultHandler,
) {

    val paymentDetailState by viewModel.paymentDetail.collectAsState()
    val payBillState by viewModel.payBillState.collectAsState()
    // Stays null until the detail state is Success, so the top bar, content and logo all receive
    // null while loading or after a failure.
    val paymentDetail = (paymentDetailState as? PaymentDetailState.Success)?.data
    // Passed to the content as the MutableState itself, so a choice made there is the value read
    // when the breakdown dialog confirms.
    val selectedOption = remember { mutableStateOf<PaymentOption>(PaymentOption.Initial) }




    val showProcessing = payBillState is PayBillState.Processing
    // Showing the dialog in both Idle and Processing keeps it open with a loading indicator while
    // payBill runs; any later state closes it.
    val showDialog =
        payBillState is PayBillState.Idle || payBillState is PayBillState.Processing

    ConfirmDialog(
        isLoading = showProcessing,
        showDialog = showDialog,
        content = { BillConfirmationContent(paymentDetailState) },
        cancel = { viewModel.cancelPayment() },
        confirm = { viewModel.payBill() },
        imageUrl = paymentDetail?.providerDetail?.logo ?: ""
    )


    // Keyed on the state value, so the handler runs once per distinct state rather than on every
    // recomposition.
    LaunchedEffect(payBillState) {
        paymentResultHandler.onPayBillStateChanged(payBillState)
    }

    // Visible only in ConfirmationRequired, and confirming sends whichever option is selected at
    // that moment.
    PaymentConfirmationDialog(
        isVisible = payBillState is PayBillState.ConfirmationRequired,
        title = stringResource(2132017304),
        content = { PaymentBreakdownContent(paymentDetailState) },
        onDismiss = { viewModel.onDialogDismiss(navigationArgs) },
        onConfirm = { viewModel.confirmPayment(selectedOption.value) }
    )

    // The message is null for every state but Error, and the dialog then receives an empty string.
    val errorMessage = (payBillState as?    PayBillState.Error)?.message


    ErrorDialog(
        isVisible = payBillState is PayBillState.Error,
        errorMessage =errorMessage?:"",
        onDismiss = { viewModel.onErrorDismiss(navigationArgs) }
    )

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            BillPayTopBar(navigator, paymentDetail)
        }
    ) {
        // The content receives the same pay-bill state that drives the dialogs above.
        BillPayScreenContent(
            paymentDetail = paymentDetail,
            viewModel = viewModel,
            billerId = billerId,
            accountNumber = accountNumber,
            sharedViewModel = sharedViewModel,
            selectedOption = selectedOption,
            payBillState = payBillState
        )
    }
}
