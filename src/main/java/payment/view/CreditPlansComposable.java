/*
 * Captures every argument of one CardPaymentContent call and replays that call when invoked with a
 * Composer. The captured values are the card-payment UI model, the credit plans view model, the
 * amount, the list of payment methods and four callbacks. They are final, so showing a new amount
 * or method list takes a new instance.
 */
package payment.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import bazaar.tech.com.lending.transaction.viewmodel.CreditPlansViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import payment.viewmodel.CardPaymentUiModel;

public final class CreditPlansComposable implements Function2 {
    public final CardPaymentUiModel uiModel;
    public final Function0 onBack;
    public final CreditPlansViewModel creditPlansViewModel;
    public final double amount;
    public final List paymentMethods;
    public final Function1 onMethodSelected;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final int changed;

    /**
     * The parameters arrive in the same order CardPaymentContent takes them, ending with the
     * changed flags.
     */
    public CreditPlansComposable(CardPaymentUiModel cardPaymentUiModel, Function0 function0, CreditPlansViewModel creditPlansViewModel, double d, List list, Function1 function1, Function0 function02, Function0 function03, int i) {
        this.uiModel = cardPaymentUiModel;
        this.onBack = function0;
        this.creditPlansViewModel = creditPlansViewModel;
        this.amount = d;
        this.paymentMethods = list;
        this.onMethodSelected = function1;
        this.onConfirm = function02;
        this.onDismiss = function03;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        // The low bit is set before updateChangedFlags, so changed 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 function0 = this.onConfirm;
        // Only the composer and the adjusted flags are worked out per call; onConfirm goes through
        // a local variable but still sits in the same argument position.
        CreditPlansComposablesKt.CardPaymentContent(this.uiModel, this.onBack, this.creditPlansViewModel, this.amount, this.paymentMethods, this.onMethodSelected, function0, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
