/*
 * Serves two unrelated one-argument callbacks, chosen by which constructor is used. The
 * MutableState constructor sets index 0 and checks text input; the UiCoroutineScope constructor
 * sets index 1 and launches a search effect for a product. The three fields are typed Object and
 * cast in each branch, so what they mean depends on index.
 */
package payment.view;

import androidx.compose.runtime.MutableState;

import app.product.model.ProductModel;
import app.search.view.SearchEffects;
import coroutine.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import payment.viewmodel.SelectedCreditModel;
import scope.UiCoroutineScope;
import snackbar.SnackbarState;

public final class InputValidationCallback implements Function1 {
    public final int index;
    public final Object onValidated;
    public final Function1 onResult;
    public final Object state;

    /**
     * For index 0, onResult maps text to a SelectedCreditModel, onValidated receives its validity
     * flag, and state receives its message.
     */
    public InputValidationCallback(Function1 function1, Function1 function12, MutableState mutableState) {
        this.index = 0;
        this.onResult = function1;
        this.onValidated = function12;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Empty text is ignored entirely, so clearing the field to "" leaves the validity
                // and message from the last non-empty input in place.
                if (!(it.length() == 0)) {
                    // The validity callback runs before the message is stored.
                    SelectedCreditModel selectedCreditModel = (SelectedCreditModel) this.onResult.invoke(it);
                    ((Function1) this.onValidated).invoke(selectedCreditModel.isValid);
                    ((MutableState) this.state).setValue(selectedCreditModel.message);
                }
                return Unit.INSTANCE;
            // Any index other than 0 comes here, and only the second constructor sets such an
            // index.
            default:
                ProductModel product = (ProductModel) value;
                Intrinsics.checkNotNullParameter(product, "it");
                SearchEffects.SearchEffect effect = new SearchEffects.SearchEffect(this.onResult, product, (SnackbarState) this.state, null);
                // The effect is built from onResult, the product and the snackbar state, then
                // started in the stored scope.
                CoroutineBuilders.launchDefault((UiCoroutineScope) this.onValidated, null, null, effect, 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * For index 1, the scope is stored in onValidated and the snackbar state in state.
     */
    public InputValidationCallback(UiCoroutineScope scope, Function1 function1, SnackbarState snackbarState) {
        this.index = 1;
        this.onValidated = scope;
        this.onResult = function1;
        this.state = snackbarState;
    }
}
