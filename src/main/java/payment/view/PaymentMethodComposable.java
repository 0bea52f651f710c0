/*
 * Captures everything needed to draw one payment method row and replays
 * PaymentSheetKt.PaymentMethodRow with it when invoked with a Composer. That covers the method,
 * whether it is selected, its position, three strings and a click callback.
 */
package payment.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.tech.bazaar.shared.billing.data.model.PaymentMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentMethodComposable implements Function2 {
    public final Function0 onClick;
    public final String title;
    public final String label;
    public final String description;
    public final PaymentMethod paymentMethod;
    public final boolean selected;
    public final int changed;
    public final int position;

    /**
     * The strings arrive as title, description, label, the order PaymentMethodRow receives them
     * in, with changed last.
     */
    public PaymentMethodComposable(PaymentMethod paymentMethod, boolean z, int i, String str, String str2, String str3, Function0 function0, int i2) {
        this.paymentMethod = paymentMethod;
        this.selected = z;
        this.position = i;
        this.title = str;
        this.description = str2;
        this.label = str3;
        this.onClick = function0;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        // selected and position are fixed for each instance, so a change of selection needs a new
        // instance before the row is drawn differently.
        PaymentSheetKt.PaymentMethodRow(this.paymentMethod, this.selected, this.position, this.title, this.description, this.label, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
