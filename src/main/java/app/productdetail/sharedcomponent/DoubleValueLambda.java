/*
 * Lets Compose redraw SlidingPlateStack.DisplayAmount with the amount, modifier and changed mask
 * captured at the first call.
 */
package app.productdetail.sharedcomponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DoubleValueLambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final double $value;

    public DoubleValueLambda(double value, int changed, Modifier modifier) {
        this.$value = value;
        this.$$changed = changed;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored mask gets its lowest, forcing bit set: 2 becomes 3. invoke's own changed
        // argument plays no part.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The amount goes first and the modifier last.
        SlidingPlateStack.DisplayAmount(this.$value, changedFlags, composer, this.$modifier);
        return Unit.INSTANCE;
    }
}
