/*
 * Replays a PaymentElementScreen call with a captured view model, three strings and three
 * callbacks each time it is invoked with a Composer.
 */
package payment.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import payment.viewmodel.PaymentViewModel;

public final class PaymentFormComposable implements Function2 {
    public final String title;
    public final Function0 onDismiss;
    public final Function1 onError;
    public final Function1 onSuccess;
    public final String message;
    public final String actionText;
    public final int changed;
    public final PaymentViewModel value;

    /**
     * The constructor passes onDismiss before onSuccess and onError, and the strings reach the
     * screen in the order title, message, actionText.
     */
    public PaymentFormComposable(PaymentViewModel paymentViewModel, String str, String str2, String str3, Function0 function0, Function1 function1, Function1 function12, int i) {
        this.value = paymentViewModel;
        this.title = str;
        this.message = str2;
        this.actionText = str3;
        this.onDismiss = function0;
        this.onSuccess = function1;
        this.onError = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        // onSuccess and onError are only forwarded to the screen, never called here, and the
        // changed flags get the low bit set, so 2 becomes 3.
        PaymentElementScreenKt.PaymentElementScreen(this.value, this.title, this.message, this.actionText, this.onDismiss, this.onSuccess, this.onError, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
