/*
 * Handles the JSON reply of a card consent step by reading an error flag and a message from it. On
 * success it records acceptance and launches a coroutine in the view model's scope that creates an
 * instrument from the consent id. On error it records rejection, clears the processing state and
 * passes the message to onError. Parsing failures escape as the original exception.
 */
package payment.view;

import androidx.compose.runtime.MutableState;

import com.tech.bazaar.shared.payment.data.model.CardConsentResponse;
import com.tech.bazaar.shared.payment.data.model.CreateInstrumentRequest;

import org.json.JSONObject;

import coroutine.CoroutineBuilders;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import lifecycle.ViewModelScopes;
import payment.viewmodel.CreateInstrumentAction;
import payment.viewmodel.PaymentViewModel;

public final class ConsentResponseHandler implements Function1 {
    public final CardConsentResponse consentResponse;
    public final Function1 onError;
    public final MutableState processingState;
    public final PaymentViewModel value;

    public ConsentResponseHandler(PaymentViewModel paymentViewModel, CardConsentResponse cardConsentResponse, Function1 function1, MutableState mutableState) {
        this.value = paymentViewModel;
        this.consentResponse = cardConsentResponse;
        this.onError = function1;
        this.processingState = mutableState;
    }

    @Override
    public final Object invoke(Object message) {
        try {
            // message must be a String holding a JSON object; malformed text throws JSONException,
            // which the catch below rethrows unchanged.
            JSONObject jSONObject = new JSONObject((String) message);
            // The opt readers tolerate missing keys: a missing error key reads as false, so a
            // reply of {} takes the success path, and a missing message reads as an empty string.
            boolean optBoolean = jSONObject.optBoolean("error");
            String optString = jSONObject.optString("message");
            if (!optBoolean) {
                this.value.paymentAnalytics.trackConsentAccepted();
                PaymentViewModel paymentViewModel = this.value;
                // Only the consent id is supplied to the request; the two arguments after it are
                // null.
                CreateInstrumentAction action = new CreateInstrumentAction(paymentViewModel, new CreateInstrumentRequest(this.consentResponse.getConsentId(), null, null, 6, null), null);
                // processingState is not reset on this path, unlike the error path.
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(paymentViewModel.scopeHolder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
            } else {
                this.value.paymentAnalytics.trackConsentRejected();
                // Processing is switched off before onError runs, so the error handler already
                // sees a non-processing state.
                PaymentElementScreenKt.setProcessing(this.processingState, false);
                Function1 function1 = this.onError;
                Intrinsics.checkNotNull(optString);
                function1.invoke(optString);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions pass out of invoke, which declares none, without
            // wrapping them.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
