/*
 * Invokes PaymentMethodPreview with the given Composer, passing the stored value as its changed
 * flags with the low bit set.
 */
package payment.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSpacer implements Function2 {
    public final int value;

    public ComposableSpacer(int i) {
        this.value = i;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        ((Number) p1).intValue();
        Composer composer2 = (Composer) composer;
        // value is the only captured state; for example, 0 becomes 1 before updateChangedFlags.
        PaymentMethodPreviewKt.PaymentMethodPreview(composer2, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
        return Unit.INSTANCE;
    }
}
