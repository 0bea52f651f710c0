/*
 * Shows a card entry screen that adds a card through a two-step flow: the "Add card" button asks
 * the view model for a card consent, and when the consent flow turns to Success, CardSubmitAction
 * validates the native form and posts a signed confirm request built from its fields and the typed
 * holder name. A second view model flow, for instrument details, then reports the final success or
 * failure to the caller. The remembered CardInputView, the holder-name state and the isProcessing
 * flag are shared between the form, the button and these effects. The button stays disabled until
 * the card input listener, attached once in an effect, reports valid input.
 */
package payment.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.cardform.style.CardInputView
import app.cardform.style.InputFieldsConfig
import app.cardform.style.InputFieldsStyle
import app.cardform.style.InvalidStyle
import app.cardform.style.LabelStyle
import app.cardform.style.OnCardInputListener
import app.cardform.style.OnFocusInputFieldsStyle
import app.identity.HorecaButton
import theme.AppColors
import theme.AppDimens as Dimens
import app.ui.theme2.TopAppBar
import androidx.compose.material.TextField
import androidx.compose.ui.platform.testTag
import com.tech.bazaar.shared.payment.presestation.FetchCardConsentState
import payment.viewmodel.InstrumentDetailsState
import payment.viewmodel.PaymentViewModel

/**
 * Reports results only through the callbacks and holds no result itself; the public key, HMAC
 * secret and account id are used only when the card view is first built.
 */
@Composable
fun PaymentElementScreen(
    paymentViewmodel: PaymentViewModel,
    publicKey: String,
    hmacSecretKey: String,
    accountId: String,
    onBackClicked: () -> Unit,
    onPaymentSuccess: (successMessage: String) -> Unit,
    onPaymentFailure: (errorMessage: String?) -> Unit
) {

    val context = LocalContext.current
    // Kept as a MutableState and passed whole to CardSubmitAction, so the submit reads the name
    // typed at that moment rather than a value captured earlier.
    val customerName = remember { mutableStateOf("") }
    // Drives the progress overlay; it is set true on button click and cleared by the error and
    // instrument-result effects.
    var isProcessing by remember { mutableStateOf(false) }

    // ── CardInputView configuration ──────────────────────────────────────────
    val config = remember {
        // Placeholders and labels handed to the native card form; each remember block here has no
        // keys, so these objects are built once per composition.
        InputFieldsConfig(
            creditCardPlaceholder = "0300 0000 0000 0000",
            creditCardLabel = "Card number",
            expiryPlaceholder = "00/00",
            expiryLabel = "Exp. date",
            cvcPlaceholder = "000",
            cvcLabel = "CVC"
        )
    }

    val style = remember {
        InputFieldsStyle(
            borderWidth = 1,
            borderRadius = 8,
            textSize = 16f,
            textColor = "#000000",
            borderColor = "#C8D4D9"
        )
    }

    val onFocusStyle = remember {
        OnFocusInputFieldsStyle(
            borderRadius = 8,
            borderWidth = 1,
            textSize = 16f,
            textColor = "#000000"
        )
    }

    val invalidStyle = remember {
        InvalidStyle(
            borderColor = "#F2555D",
            borderRadius = 8,
            borderWidth = 1,
            inputTextSize = 16f,
            inputTextColor = "#000000",
            errorTextSize = 14f,
            errorTextColor = "#F2555D"
        )
    }

    val labelStyle = remember {
        LabelStyle(textColor = "#191919", textSize = 14f)
    }

    // Built once and reused as the AndroidView factory result; changed keys, styles or config
    // passed on a later recomposition do not rebuild it, because remember has no keys.
    val cardInputView = remember {
        CardInputView(
            context,
            publicKey,
            hmacSecretKey,
            accountId,
            config,
            style,
            onFocusStyle,
            labelStyle,
            invalidStyle
        )
    }

    // Recomposes whenever the view model emits a new consent state; the when below reacts to each
    // kind.
    val cardConsentState by paymentViewmodel.cardConsentStateFlow.collectAsState()

    // The branches below run once for each new state, not on every recomposition. Each one sets isProcessing
    // = false before reporting, so the progress overlay is cleared.
    when (val state = cardConsentState) {
        is FetchCardConsentState.CardConsentIdleState -> {
        }

        is FetchCardConsentState.CardConsentErrorState -> {
            LaunchedEffect(state) {
                isProcessing = false
                onPaymentFailure("Add card failed, please try again!")
            }
        }

        is FetchCardConsentState.Success -> {
            // Keyed by the client secret, so a new Success carrying the same secret does not
            // submit again, while a different secret starts a new submit.
            LaunchedEffect(state.cardConsentResponse.clientSecret) {
                // Validates the form, checks name, client secret and encryption key, and posts the
                // card JSON. If form validation fails, it posts ComposeAction to the main looper
                // instead and sends nothing.
                CardSubmitAction(
                    cardInputView,
                    state.cardConsentResponse,
                    customerName,
                    paymentViewmodel,
                    onPaymentFailure
                ) { isProcessing = it }
            }
        }
    }

    // The second stage of the flow: its states arrive after the card has been submitted and end
    // the processing overlay.
    val instrumentDetailsState by paymentViewmodel.createInstrumentStateFlow.collectAsState()
    when (val state = instrumentDetailsState) {
        is InstrumentDetailsState.InstrumentDetailsIdleState -> {
        }

        is InstrumentDetailsState.InstrumentDetailsSuccessState -> {
            LaunchedEffect(state) {
                isProcessing = false
                onPaymentSuccess("")
            }
        }

        is InstrumentDetailsState.InstrumentDetailsErrorState -> {
            LaunchedEffect(state) {
                isProcessing = false
                onPaymentFailure("Card will be added in a while")
            }
        }
    }

    // ── Scaffold + UI ────────────────────────────────────────────────────────
    Scaffold(
        topBar = {
            TopAppBar(
                title = "Enter details",
                onBackClicked = { onBackClicked() },
                action = {},
                modifier = Modifier
            )
        },
        content = { innerPadding ->
            // body
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(16.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // Starts false, so the button is disabled until the form's listener first reports
                // valid input.
                var isValidCardDetails by remember { mutableStateOf(false) }

                // Keep the button state in sync with the card form validation
                LaunchedEffect(cardInputView) {
                    cardInputView.apply {
                        // Only attaches a listener when none is set, so an existing listener on
                        // the view is not replaced; the effect itself runs once per cardInputView.
                        if (listener == null) {
                            listener = object : OnCardInputListener {
                                override fun onCardValidationError(errorJson: String) {
                                    isValidCardDetails = false
                                }

                                override fun onCardValidationSuccess() {
                                    isValidCardDetails = true
                                }

                                override fun onPaymentSuccess(message: String?) {
                                }

                                override fun onPaymentFailure(errorJson: String) {
                                }

                                override fun onValidationError() {
                                }

                                override fun onInputStatusChanged(hasError: Boolean) {
                                    // Mirrors the form's error flag: hasError true sets this false
                                    // and disables the button, hasError false enables it.
                                    isValidCardDetails = !hasError
                                }
                            }
                        }
                    }
                }

                // ── Card input fields ────────────────────────────────────────
                Column {
                    Spacer(modifier = Modifier.height(8.dp))
                    // Returns the remembered view rather than creating one, so the same form
                    // instance, its typed input and its listener survive recomposition.
                    AndroidView(
                        factory = { _ -> cardInputView },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f, fill = false), // load form UI full width
                    )
                    Spacer(modifier = Modifier.height(16.dp))

                    val fontFamily = FontFamily(Font(2131296264))
                    val customStyle = TextStyle(
                        color = colorResource(2131099687),
                        fontFamily = fontFamily,
                        fontSize = 14.sp
                    )

                    Text(
                        text = "Name of the card holder",
                        modifier = Modifier.padding(end = 8.dp),
                        style = customStyle,
                    )
                    // Holder name typed here is the value CardSubmitAction trims and checks for
                    // emptiness, and whose backslashes and quotes it escapes before placing it in
                    // the JSON, for example a"b becomes a\"b.
                    TextField(
                        onValueChange = { customerName.value = it },
                        value = customerName.value,
                        placeholder = { Text("Name") },
                        modifier = Modifier.fillMaxWidth().testTag("card_holder_name"),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        )
                    )
                }

                // Takes the remaining height so the button sits at the bottom of the column below
                // the form.
                Spacer(modifier = Modifier.weight(1f))

                // ── Submit button ────────────────────────────────────────────
                HorecaButton(
                    modifier = Modifier.fillMaxWidth(),
                    backgroundColor = AppColors.buttonPrimary,
                    label = "Add card",
                    enabled = isValidCardDetails,
                    shape = RoundedCornerShape(Dimens.buttonCornerRadius),
                    onClick = {
                        isProcessing = true
                        paymentViewmodel.fetchConfirmTokenKey()
                    }
                )

                // ── Progress indicator ───────────────────────────────────────
                if (isProcessing) {
                    // Fills the column area so the progress indicator can be centred over the form
                    // while a request is in flight.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                    ) {
                        CircularProgressIndicator(
                            color = AppColors.progressIndicator,
                            modifier = Modifier
                                .padding(Dimens.progressPadding)
                                .size(Dimens.progressSize)
                                .align(Alignment.Center),
                        )
                    }
                }
            }
        }
    )
}
