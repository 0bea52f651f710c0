package app.productdetail.sharedcomponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lets Compose redraw SlidingPlateStack.DisplayQuantity with the quantity, modifier and changed
 * mask captured at the first call.
 */
public final class IntPairLambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final int $value;

    public IntPairLambda(Modifier modifier, int value, int changed) {
        this.$modifier = modifier;
        this.$value = value;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Forces the call by setting bit 0 of the stored mask: 0 becomes 1. invoke's own mask
        // argument is not read.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The value goes first and the modifier last, the reverse of the constructor order.
        SlidingPlateStack.DisplayQuantity(this.$value, changedFlags, composer, this.$modifier);
        return Unit.INSTANCE;
    }
}
