/*
 * Lets Compose redraw AmountLabel with only a captured amount and changed mask; no modifier is
 * kept.
 */
package app.productdetail.sharedcomponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DoubleValueOnlyLambda implements Function2 {
    public final int $$changed;
    public final double $value;

    /**
     * The mask comes before the value here, the reverse of the other amount wrappers.
     */
    public DoubleValueOnlyLambda(int changed, double value) {
        this.$$changed = changed;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Forces the call by setting bit 0 of the stored mask: 8 becomes 9.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AmountLabelKt.AmountLabel(this.$value, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
