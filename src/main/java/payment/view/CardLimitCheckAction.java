/*
 * Decides what choosing card payment does. With a large cart it raises a flag held in compose
 * state; otherwise it logs the card choice and continues through $onSuccess.
 */
package payment.view;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import payment.viewmodel.PaymentViewModel;

public final class CardLimitCheckAction implements Function0 {
    /**
     * element is read when the action runs, not when it is built, so the size checked is whatever
     * the ref holds at that moment; it must be a non-null List.
     */
    public final Ref.ObjectRef $cartState;
    public final MutableState $isLargeCart$delegate;
    public final Function0 $onSuccess;
    public final PaymentViewModel $viewModel;

    public CardLimitCheckAction(Ref.ObjectRef cartState, PaymentViewModel paymentViewModel, Function0 function0, MutableState mutableState) {
        this.$cartState = cartState;
        this.$viewModel = paymentViewModel;
        this.$onSuccess = function0;
        this.$isLargeCart$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        // More than four items shows the limit notice instead of paying by card
        if (((List) this.$cartState.element).size() > 4) {
            // With 5 or more items, for example 5, only the flag is set: no analytics event is
            // logged and $onSuccess is not called.
            this.$isLargeCart$delegate.setValue(Boolean.TRUE);
        } else {
            // With 4 items or fewer, the event is logged before $onSuccess runs.
            this.$viewModel.paymentAnalytics.logEvent("credit_debit_card");
            this.$onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
