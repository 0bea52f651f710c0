/*
 * Holds the arguments of one PaymentInfoRow call so that invoking it with a Composer repeats that
 * call with the same icon, title, value and subtitle; only the composer comes from the caller.
 */
package payment.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionButtonComposable implements Function2 {
    public final int icon;
    public final int changed;
    public final String title;
    public final String value;
    public final String subtitle;

    /**
     * The title comes first here, ahead of the icon, which is not the order PaymentInfoRow takes
     * them in.
     */
    public ActionButtonComposable(String str, int i, String str2, String str3, int i2) {
        this.icon = i;
        this.title = str;
        this.value = str2;
        this.subtitle = str3;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        ((Number) p1).intValue();
        // Setting the low bit turns changed 4 into 5 before updateChangedFlags adjusts it, and a
        // value that is already odd stays the same.
        PaymentMethodSectionsKt.PaymentInfoRow(this.icon, this.title, this.value, this.subtitle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
