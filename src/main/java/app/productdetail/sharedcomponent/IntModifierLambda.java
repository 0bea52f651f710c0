package app.productdetail.sharedcomponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lets Compose redraw ProductSelectionState.renderCount with the quantity, modifier and changed
 * mask captured at the first call.
 */
public final class IntModifierLambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final int $quantity;

    public IntModifierLambda(Modifier modifier, int quantity, int changed) {
        this.$modifier = modifier;
        this.$quantity = quantity;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The lowest bit of the stored mask is set to force the call, so 6 becomes 7. The changed
        // argument of invoke is unused.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // renderCount takes the count first and the modifier last.
        ProductSelectionState.renderCount(this.$quantity, changedFlags, composer, this.$modifier);
        return Unit.INSTANCE;
    }
}
