/*
 * Renders the credit plans payment-method screen, with PaymentMethodsContent inside a modal bottom
 * sheet layout and a CardLimitDialog after it. Each ON_RESUME of the current lifecycle owner asks
 * PaymentViewModel to fetch instruments again. The resulting fetch state flow is collected here
 * and handed down to the content. The content and the dialog share one isProcessing state, and the
 * sheet state and coroutine scope go to ModalSheetContent.
 */
package payment.view

import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import bazaar.tech.com.lending.transaction.viewmodel.CreditPlansViewModel
import payment.viewmodel.FetchInstrumentsIdleState
import payment.viewmodel.PaymentScreenViewModel
import payment.viewmodel.PaymentViewModel

@Composable
fun CreditPlansScreen(
    onAddCard: (() -> Unit)?,
    paymentViewmodel: PaymentViewModel,
    model: CreditPlansViewModel = viewModel(),
    creditLimit: Double,
    onPaymentMethodSelect: (InstrumentCard?) -> Unit,
    onConfirmClicked: () -> Unit,
    onAddCardClick: () -> Unit,
    paymentScreenViewModel: PaymentScreenViewModel,
) {
    // The scope lives only while this composable stays in composition, and it is passed with the
    // sheet state to the sheet content.
    val scope = rememberCoroutineScope()
    // The sheet starts hidden, so only the payment content shows until the sheet state is changed.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
    )

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so if the owner changes, the old observer is removed in
    // onDispose and a new one is registered on the new owner.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // An observer added to an already-resumed lifecycle is brought up to date with
                // ON_RESUME, so this also fetches on first composition, not only after returning
                // to the screen.
                paymentViewmodel.fetchInstruments()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer stops fetches, and the reference to the view model, once this
            // composable leaves composition.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Until the flow emits, the content sees FetchInstrumentsIdleState.
    val fetchState by paymentViewmodel.fetchCardStateFlow.collectAsState(FetchInstrumentsIdleState)
    // Drives whether CardLimitDialog is shown: the content's card limit check sets it through the
    // state it is handed; both dialog answers reset it to false, so the dialog closes either way.
    val isProcessing = remember { mutableStateOf(false) }
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = { ModalSheetContent(scope = scope, sheetState = sheetState) }
    ) {
        PaymentMethodsContent(
            paymentViewmodel = paymentViewmodel,
            paymentScreenViewModel = paymentScreenViewModel,
            onAddCard = onAddCard,
            viewModel = model,
            creditLimit = creditLimit,
            onPaymentMethodSelected = onPaymentMethodSelect,
            onDone = onConfirmClicked,
            onCancel = onAddCardClick,
            fetchState = fetchState,
            isProcessing =isProcessing
        )
    }
    CardLimitDialog(isProcessing.value,
        onNoAction = {
            isProcessing.value = false
        },
        onYesAction = {
            isProcessing.value = false
        }
    )
}
