/*
 * Replays PaymentSheetKt.PaymentMethodList with a captured UI model, list of payment methods,
 * selection callback and dismiss callback each time it is invoked with a Composer.
 */
package payment.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import payment.viewmodel.PaymentScreenMethodsUIModel;

public final class PaymentSheetComposable implements Function2 {
    public final Function0 onDismiss;
    public final Function1 onMethodSelected;
    public final PaymentScreenMethodsUIModel uiModel;
    public final int changed;
    public final List paymentMethods;

    /**
     * The constructor order matches the order PaymentMethodList takes its arguments in, with the
     * flags last.
     */
    public PaymentSheetComposable(PaymentScreenMethodsUIModel paymentScreenMethodsUIModel, List list, Function1 function1, Function0 function0, int i) {
        this.uiModel = paymentScreenMethodsUIModel;
        this.paymentMethods = list;
        this.onMethodSelected = function1;
        this.onDismiss = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        // The flags get the low bit set, so 8 becomes 9, and the list field is passed directly
        // rather than copied here.
        PaymentSheetKt.PaymentMethodList(this.uiModel, this.paymentMethods, this.onMethodSelected, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
