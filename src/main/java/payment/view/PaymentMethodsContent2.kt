/*
 * Chooses what the payment-method area shows from the current card-fetch state: a preview while
 * idle, and the card payment content once the fetch succeeds or fails. On success, the fetched
 * instruments become the saved-card list, which is emptied when the saved-cards feature flag is
 * off. On error, a toast is shown and the list stays empty. In both cases the pay button runs
 * CardLimitCheckAction, and a selected method is forwarded to onPaymentMethodSelected; only the
 * success path passes it to state.watchInstruments first.
 */
package payment.view

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import bazaar.tech.com.lending.transaction.viewmodel.CreditPlansViewModel
import com.tech.bazaar.shared.billing.data.model.PaymentMethod
import com.tech.bazaar.shared.payment.presestation.FetchCardUiState
import payment.viewmodel.PaymentScreenViewModel
import payment.viewmodel.PaymentViewModel

@Composable
fun PaymentMethodsContent(
    state : PaymentViewModel,
    paymentHandler: PaymentScreenViewModel,
    onAddCard: () -> Unit,
    viewModel: CreditPlansViewModel,
    creditLimit: Double,
    onPaymentMethodSelected: (PaymentMethod) -> Unit,
    onDone: () -> Unit,
    onCancel: () -> Unit,
    fetchState: MutableState<FetchCardUiState>,
    isProcessing: MutableState<Boolean>
) {
    // Reading fetchState.value here subscribes this composable, so each new fetch result
    // recomposes it into the matching branch.
    when (val stateValue = fetchState.value) {
        is FetchCardUiState.Idle -> {
            PaymentMethodPreview()
        }

        is FetchCardUiState.Success -> {
            // This is a var so the feature-flag check below can replace it; the click lambda reads
            // the variable, so it sees the final list.
            var savedCards: List<PaymentMethod> =
                PaymentMethod.fromInstrumentsResponse(stateValue.fetchInstrumentsResponse)
            // Saved cards are only listed when the feature is enabled
            if (!state.featureFlags.isSavedCardsEnabled()) {
                savedCards = emptyList()
            }

            // state receives the filtered list, and the same list is given to
            // CardLimitCheckAction, so with the flag off both see no saved cards.
            CardPaymentContent(
                paymentScreenViewModel = paymentHandler,
                onAddCard = onAddCard,
                runsViewModel = viewModel,
                creditLimit = creditLimit,
                state = savedCards,
                onPaymentMethodSelected = { instruments: PaymentMethod ->
                    state.watchInstruments(instruments)
                    onPaymentMethodSelected(instruments)
                },
                onOrderSucess = onDone,
                onPaymentButtonClick = {
                    payment.view.CardLimitCheckAction(
                        savedCards = savedCards,
                        isSheetState = isProcessing,
                        sheetState = onCancel
                    )
                }
            )
        }

        is FetchCardUiState.Error -> {
            // Shown once for each Error value, not again on each recomposition of this branch.
            val context = LocalContext.current
            LaunchedEffect(stateValue) {
                Toast.makeText(context, "Card fetch failed!", Toast.LENGTH_LONG).show()
            }
            // The error path passes no saved cards, calls the limit check with only sheetState,
            // and skips watchInstruments when a method is selected.
            CardPaymentContent(
                paymentScreenViewModel = paymentHandler,
                onAddCard = onAddCard,
                runsViewModel = viewModel,
                creditLimit = creditLimit,
                state = emptyList(),
                onPaymentMethodSelected = { instruments ->
                    onPaymentMethodSelected(instruments)
                },
                onOrderSucess = onDone,
                onPaymentButtonClick = {
                    payment.view.CardLimitCheckAction(
                        sheetState = onCancel
                    )
                }
            )
        }
    }
}
