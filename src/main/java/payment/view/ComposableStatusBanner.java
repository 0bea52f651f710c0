/*
 * Captures text, an enabled flag and a click callback, and calls PaymentMethodViewMain with them
 * each time it is invoked with a Composer.
 */
package payment.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableStatusBanner implements Function2 {
    public final Function0 onClick;
    public final int changed;
    public final String text;
    public final boolean enabled;

    public ComposableStatusBanner(int i, String str, Function0 function0, boolean z) {
        this.text = str;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        ((Number) p1).intValue();
        Composer composer2 = (Composer) composer;
        // PaymentMethodViewMain takes the flags first and the composer second, followed by text,
        // onClick and enabled, so the order differs from both the fields and the constructor.
        PaymentMethodViewMainKt.PaymentMethodViewMain(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer2, this.text, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
