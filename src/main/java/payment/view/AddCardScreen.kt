/*
 * Loads the card configuration and then shows the card gateway's form, a spinner while waiting, or
 * a retry screen on failure. AddCardContent asks the view model for the configuration and copies
 * each emitted configuration state into local Compose state, which picks the branch to show.
 * AddCardForm passes the configuration's public key, hmac secret and account id to
 * PaymentElementScreen. It turns the gateway's JSON answer either into createInstrument with the
 * current consent's id or into a cleared consent plus a toast. Toasts go through a nullable state
 * that an effect shows once and then resets.
 */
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
import com.tech.bazaar.shared.payment.presestation.FetchCardConsentState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONObject

@Composable
fun AddCardContent(
    paymentViewmodel: PaymentViewModel,
    onBackClicked: () -> Unit,
    onPaymentSuccess: (String) -> Unit,
) {
    val context = LocalContext.current

    // System back is routed to the caller's onBackClicked, so the caller decides whether to leave
    // the screen or only close the add-card view.
    BackHandler {
        onBackClicked()
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on lifecycleOwner, so the fetch runs on first composition and again only if the owner
    // changes, not on every recomposition.
    LaunchedEffect(lifecycleOwner) {
        paymentViewmodel.getCardConfigurationState()
    }

    // Starts idle so the spinner shows until the flow's first emission arrives.
    var configurationFetcherState by remember {
        mutableStateOf<CardConfigurationState>(CardConfigurationState.CardConfigurationIdleState)
    }

    // Collect configuration updates only while the screen is at least started
    LaunchedEffect(lifecycleOwner) {
        // Below STARTED the collection is cancelled and it restarts once the screen is started
        // again; each emitted state replaces the local one and recomposes the when below.
        paymentViewmodel.cardConfigurationStateFlow
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect {
                configurationFetcherState = it
            }
    }

    val toastMessage = remember { mutableStateOf<String?>(null) }
    // Keyed on the message: setting a text restarts the effect, which shows it and resets it to
    // null. The run for the null key does nothing, so sending "Declined" twice shows it twice,
    // because the key passes through null in between.
    LaunchedEffect(toastMessage.value) {
        toastMessage.value?.let {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            toastMessage.value = null
        }
    }

    when (configurationFetcherState) {
        is CardConfigurationState.CardConfigurationIdleState -> {
            CircularProgressIndicator(Modifier.padding(16.dp))
        }
        is CardConfigurationState.CardConfigurationSuccessState -> {
            // configurationFetcherState is a delegated var, so Kotlin cannot smart-cast it; each
            // field is read through an explicit cast.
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
            // Retry repeats the same request as the first effect; the new state reaches this
            // screen through the collector above.
            AddCardErrorScreen(
                onRetryClicked = {
                    paymentViewmodel.getCardConfigurationState()
                }
            )
        }
    }

}

/**
 * The card gateway's form (PaymentElementScreen) with the configuration's keys. The gateway's answer to the
 * submitted card comes back as JSON: confirmed, the card is saved as the customer's instrument (the consent's);
 * an error shows its message.
 */
@Composable
fun AddCardForm(
    paymentViewModel: PaymentViewModel,
    publicKey: String,
    hmacSecret: String,
    accountId: String,
    onBackClicked: () -> Unit,
    onPaymentSuccess: (String) -> Unit,
    toast: (String) -> Unit,
) {
    // An instrument is created only when the answer parses as JSON, its error flag is false or
    // absent, and the consent flow's current value is a Success. A null or unparsable answer,
    // "error": true or a missing consent all take the else branch.
    PaymentElementScreen(
        paymentViewmodel = paymentViewModel,
        publicKey = publicKey,
        hmacSecretKey = hmacSecret,
        accountId = accountId,
        onBackClicked = onBackClicked,
        onPaymentSuccess = onPaymentSuccess,
        onPaymentFailure = { answer ->
            val json = answer?.let { runCatching { JSONObject(it) }.getOrNull() }
            val consent = (paymentViewModel.cardConsentStateFlow.value as? FetchCardConsentState.Success)?.cardConsentResponse
            if (json != null && !json.optBoolean("error") && consent != null) {
                // The consent id is read from the consent state at callback time, not when the
                // form was composed.
                paymentViewModel.createInstrument(consent.consentId)
            } else {
                // Clearing the consent first means a later answer cannot reuse this consent.
                paymentViewModel.setCardConsentState(null)
                // Parsed JSON gives its message field, so {"error":true,"message":"Declined"}
                // toasts "Declined"; an unparsable answer is shown as raw text, and a null answer
                // as empty text.
                toast(json?.optString("message") ?: answer.orEmpty())
            }
        },
    )
}

/** The card configuration could not be loaded: retry. */
@Composable
fun AddCardErrorScreen(onRetryClicked: () -> Unit) {
    // Shown only for the configuration error state; the button just forwards to onRetryClicked.
    Column(Modifier.padding(16.dp)) {
        Text("Add card failed, please try again!")
        TextButton(onClick = onRetryClicked) { Text("Retry") }
    }
}
