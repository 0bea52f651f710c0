/*
 * Fetches the saved payment instruments once and picks between the add-card flow and the
 * instrument list from the fetch state and local flags. An empty list, a fetch error or showDialog
 * leads to AddCardContent; otherwise the methods built by PaymentMethod.fromInstrumentsResponse
 * are listed. Choosing a method sets isLoading, which hides both views and shows PaymentMethodItem
 * until it calls loadingInvoker. That item may also raise showSheet for CardLimitDialog. A
 * successful add clears showDialog and fetches again, so the new card appears in the list.
 */
package payment.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.tech.bazaar.shared.billing.data.model.PaymentMethod
import com.tech.bazaar.shared.payment.presestation.FetchCardUiState
import payment.viewmodel.PaymentViewModel

@Composable
fun PaymentContent(
    paymentViewmodel: PaymentViewModel,
    onBackClicked: () -> Unit
) {
    // A Unit key runs the fetch once each time this screen enters composition.
    LaunchedEffect(Unit) {
        paymentViewmodel.fetchCardDetails()
    }

    // Until the flow emits, the idle state applies and LocationContentComposable is shown.
    val fetchState by paymentViewmodel.fetchCardStateFlow.collectAsState(
        FetchCardUiState.FetchInstrumentsIdleState
    )

    // Set from the list's onPaymentMethodSuccess to open add-card over a non-empty list.
    var showDialog by remember { mutableStateOf(false) }
    // While true, neither add-card nor the list is shown, only the selected method's item below.
    var isLoading by remember { mutableStateOf(false) }
    var selectedMethod by remember { mutableStateOf<PaymentMethod?>(null) }
    var showSheet by remember { mutableStateOf(false) }



    when (fetchState) {

        is FetchCardUiState.FetchInstrumentsIdleState -> {
            LocationContentComposable()
        }

        is FetchCardUiState.Success -> {
            val response =
                (fetchState as FetchCardUiState.Success)
                    .fetchInstrumentsResponse

            // With zero instruments, add-card shows whatever showDialog is; with two instruments
            // it shows only if showDialog is true, otherwise the list. isLoading true suppresses
            // both.
            if (!isLoading && (response.paymentInstruments.isEmpty() || showDialog)) {
                AddCardContent(
                    paymentViewmodel = paymentViewmodel,
                    onBackClicked = {
                        if (response.paymentInstruments.isEmpty()) {
                            onBackClicked()
                        } else {
                            showDialog = false
                        }
                    },
                    onPaymentSuccess = {
                        showDialog = false
                        paymentViewmodel.fetchCardDetails()
                    }
                )
            }else if (!isLoading) {
                val paymentMethods =
                    PaymentMethod.fromInstrumentsResponse(
                        response
                    )
                PaymentMethodListingScreen(
                    listOfPayment = paymentMethods,
                    onAddCard = {
                        selectedMethod = it
                        isLoading = true
                    },
                    onPaymentMethodSuccess = {
                        showDialog = true
                    }
                )
            }


        }

        is FetchCardUiState.FetchInstrumentsErrorState -> {
            // A fetch error also leads to add-card, but here back always leaves the screen.
            if(!isLoading){
                AddCardContent(
                    paymentViewmodel = paymentViewmodel,
                    onBackClicked = { onBackClicked() },
                    onPaymentSuccess = {
                        showDialog = false
                        paymentViewmodel.fetchCardDetails()
                    }
                )
            }
        }
    }
    // Placed after the when, so the item is composed on top of whichever fetch state is active
    // while isLoading holds.
    if (isLoading) {
        selectedMethod?.let {
            PaymentMethodItem(
                paymentViewmodel,
                it,
                loadingInvoker = { isLoading = false },
                showSheet = { showSheet = true }
            )
        }
    }

    if (showSheet) {
        // visible is always true here because of the guard; both dismiss and confirm only hide the
        // dialog.
        CardLimitDialog(
            visible = showSheet,
            onDismiss = { showSheet = false },
            onConfirm = { showSheet = false }
        )
    }

}
