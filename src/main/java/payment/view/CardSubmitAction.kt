package payment.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableState
import app.cardform.style.CardInputView
import app.cardform.style.ComposeAction
import com.tech.bazaar.shared.payment.data.model.CardConsentResponse
import payment.viewmodel.PaymentViewModel

suspend fun CardSubmitAction(
    cardInputView: CardInputView,
    cardConsentResponse: CardConsentResponse,
    customerName: MutableState<String>,
    paymentViewmodel: PaymentViewModel,
    onPaymentFailure: (errorMessage: String?) -> Unit,
    updater: (Boolean) -> Unit
) {
    // 1) Obtener nombre del titular desde el estado de Compose
    val customerName = customerName.value

    // 2) pi_client_secret de la respuesta de consentimiento
    val piClientSecret = cardConsentResponse.clientSecret
    // 3) encryptionKey de la respuesta de consentimiento
    val encryptionKey = cardConsentResponse.encryptionKey
    // 4) Callbacks de error hacia Compose
    val onFailure: (String?) -> Unit = { errorMessage ->
        onPaymentFailure(errorMessage)
    }

    // 5) Delegar al nativo (valida y envía)
    if (cardInputView.validateInputs(false)) {
        // The soft keyboard is hidden only when the view's context is an Activity that has a
        // focused view.
        val inputMethodManager =
            cardInputView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        (cardInputView.context as? Activity)?.currentFocus?.let { focusedView ->
            inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }

        // Si por alguna razón falla la validación de nombre aquí, podemos
        // mostrar un mensaje de error reutilizando el mismo flujo
        if (customerName.trim().isEmpty()) {
            onFailure(CardInputView.buildErrorJson("customer name is required", true))
            return
        }

        if (piClientSecret.trim().isEmpty()) {
            onFailure(CardInputView.buildErrorJson("pi_client_secret is required", true))
            return
        }

        if (encryptionKey.trim().isEmpty()) {
            onFailure(CardInputView.buildErrorJson("encryption Key is required", true))
            return
        }

        // 1) Leer campos
        val cardNumberField = cardInputView.cardNumberField
        val expiryField = cardInputView.expiryDateField
        val cvcField = cardInputView.cvcNumberField

        // Card number: solo dígitos
        val rawCard = cardNumberField.text.toString()
        // Drops every non-digit, so "4242 4242 4242 4242" becomes "4242424242424242".
        val cardNumber = rawCard.filter { ch -> ch.isDigit() }

        // Expiry: "MM/YY" -> month y year
        val expiryStr = expiryField.text.toString()
        // Expects "MM/YY": "12/27" gives expMonth "12" and expYear "27".
        val parts = expiryStr.split("/")
        val expMonth = parts[0]
        val expYear = parts[1]

        // CVC: tal cual se escribió
        val cvc = cvcField.text.toString()

        // Escapar barras y comillas del nombre para no romper el JSON
        val escapedName = customerName.replace("\\", "\\\\").replace("\"", "\\\"")

        // 2) JSON mínimo de tarjeta
        val cardJsonRequest = """
                     {
                        "payment_method_types": "card",
                        "card": {
                            "number": "$cardNumber",
                            "cvc": "$cvc",
                            "exp_month": "$expMonth",
                            "exp_year": "$expYear",
                            "cardholder_name": "$escapedName"
                        }
                    }
                """

        // 3) Quitar saltos de línea y sangría y enviar
        val requestBody = cardJsonRequest.lines().joinToString("") { it.trim() }
        // The client secret is inserted into the query string as it is, with no encoding.
        val path = "/public/v1/payment/intent/confirm?pi_client_secret=${piClientSecret}"
        // The request goes through the card view's signed-request call. Both the response callback
        // and the error callback are sent to onFailure.
        cardInputView.postSignedRequest(
            path,
            requestBody,
            { response -> onFailure(response) },
            { _, error -> onFailure(CardInputView.buildErrorJson(error.message ?: "")) }
        )

    } else {
        // When validation fails, ComposeAction is posted to the main thread instead of running the
        // submit.
        Handler(Looper.getMainLooper()).post(
            ComposeAction(cardInputView)
        )
    }
}
