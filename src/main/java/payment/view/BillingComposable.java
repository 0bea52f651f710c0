/*
 * Captures a view model, a payment-method UI state and a click callback so that invoking it with a
 * Composer renders PaymentMethodSection again with those same values.
 */
package payment.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.collection.PaymentMethodUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import payment.viewmodel.PaymentViewModel;

public final class BillingComposable implements Function2 {
    public final int changed;
    public final PaymentMethodUiState uiState;
    public final PaymentViewModel viewModel;
    public final Function0 onClick;

    /**
     * changed keeps the flag bits of the first call, and each invoke passes them on with the low
     * bit set.
     */
    public BillingComposable(PaymentViewModel paymentViewModel, PaymentMethodUiState paymentMethodUiState, Function0 function0, int i) {
        this.viewModel = paymentViewModel;
        this.uiState = paymentMethodUiState;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        ((Number) p1).intValue();
        Composer composer2 = (Composer) composer;
        // The composer is the only argument supplied at invoke time; the other three are fixed at
        // construction, so a newer uiState needs a new instance.
        PaymentMethodSectionsKt.PaymentMethodSection(this.viewModel, this.uiState, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
