/*
 * Composes the SelnoRel bill screen as a Scaffold with TalvaVelTitle in the top bar and
 * SelnoRelContent as the body. The view model's bill and inquiry state objects and the
 * consumer-number input state are passed down unchanged. SelnoRelContent, the view model and the
 * navigator (passed as onSuccess) drive the flow, while this function only wires them together and
 * pulls bill details out for both slots.
 */
package selnorel.ui

import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import billpayment.nav.SelnoRelNavigateAction
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.selnoRel.viewmodel.SelnoRelViewModel
import app.bill.BillDetailState
import selnorel.ui.TalvaVelTitle

@Composable
fun SelnoRelScreen(
    providerCode: String,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    onAction: OnActionCallback,
    viewModel: SelnoRelViewModel = hiltViewModel(),
    navigator: SelnoRelNavigateAction,
    sharedViewModel: BillPaymentSharedViewModel,
) {
    // Holds the consumer-number input. It starts empty, and rememberSaveable keeps typed text
    // across configuration changes. The same state object is shared with SelnoRelContent.
    val inputState = rememberSaveable { mutableStateOf("") }
    // Both references are read from the view model once and kept across recompositions.
    val billStatus = remember { viewModel.billStateRef }
    val uiState = remember { viewModel.inquiryStateRef }

    // Details exist only in the Success state. In any other state, both the title and the content
    // receive null.
    val detail = (billStatus.value as? BillDetailState.Success)?.data
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TalvaVelTitle(onAction = onAction, detail = detail)
        },
        content = { innerPadding ->

            SelnoRelContent(
                providerCode = providerCode,
                paddingValues = innerPadding,
                viewModel = viewModel,
                consumerNumberState = inputState,
                detail = detail,
                sharedViewModel = sharedViewModel,
                billStatusState = billStatus,
                uiState = uiState,
                onSuccess = navigator,
            )
        },
    )
}
