package payment.view

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import payment.viewmodel.CardConfigurationState
import payment.viewmodel.PaymentViewModel
import payment.viewmodel.GetCardConfigurationAction

@Composable
fun AddCardContent(
    paymentViewmodel: PaymentViewModel,
    onBackClicked: () -> Unit,
    onPaymentSuccess: (String) -> Unit,
) {
    val context = LocalContext.current

    // System back follows the same path as the caller's back action, so parent state stays
    // consistent.
    BackHandler {
        onBackClicked()
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner, so the configuration request repeats only when the owner
    // changes.
    LaunchedEffect(lifecycleOwner) {
        paymentViewmodel.getCardConfigurationState(
            CardConfigurationBody(
                GetCardConfigurationAction(
                    PaymentStep.GET_CARD_CONFIGURATION.value,
                    null
                )
            )
        )
    }

    var configurationFetcherState by remember {
        mutableStateOf<CardConfigurationState>(CardConfigurationState.CardConfigurationIdleState)
    }

    // Collect configuration updates only while the screen is at least started
    LaunchedEffect(lifecycleOwner) {
        paymentViewmodel.cardConfigurationStateFlow
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect {
                configurationFetcherState = it
            }
    }

    val toastMessage = remember { mutableStateOf<String?>(null) }
    // Clearing the message after showing lets the same text trigger a toast again, since the
    // effect restarts only when the value changes.
    LaunchedEffect(toastMessage.value) {
        toastMessage.value?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            toastMessage.value = null
        }
    }

    when (configurationFetcherState) {
        is CardConfigurationState.CardConfigurationIdleState -> {
            LocationContentComposable()
        }
        is CardConfigurationState.CardConfigurationSuccessState -> {
            // All three values come from the same success response, so the form never mixes keys
            // from different configurations.
            val publicKey =
                (configurationFetcherState as CardConfigurationState.CardConfigurationSuccessState)
                    .cardConfigurationResponse
                    .publicKey
            val hmacSecret = (configurationFetcherState as CardConfigurationState.CardConfigurationSuccessState)
                .cardConfigurationResponse
                .hmacSecret
            val accountId = (configurationFetcherState as CardConfigurationState.CardConfigurationSuccessState)
                .cardConfigurationResponse
                .accountId
            AddCardForm(
                paymentViewModel = paymentViewmodel,
                publicKey = publicKey,
                hmacSecret = hmacSecret,
                accountId = accountId,
                onBackClicked = onBackClicked,
                onPaymentSuccess = {
                    onPaymentSuccess(it)
                },
                toast = {
                    toastMessage.value = it
                }
            )
        }

        is CardConfigurationState.CardConfigurationErrorState -> {
            // Retry resets the consent state to null rather than repeating the configuration
            // request directly.
            AddCardErrorScreen(
                onRetryClicked = {
                    paymentViewmodel.setCardConsentState(null)
                }
            )
        }
    }

}
