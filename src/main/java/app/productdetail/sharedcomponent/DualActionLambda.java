package app.productdetail.sharedcomponent;

import B0.a_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Lets Compose redraw CounterComponents.CounterButton with the modifier, two callbacks, active
 * flag, a_2 content and changed mask captured at the first call. Each field is passed straight
 * through in constructor order.
 */
public final class DualActionLambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final Function0 $onDecrement;
    public final Function0 $onIncrement;
    public final boolean $isActive;
    public final a_2 $content;

    /**
     * onIncrement comes before onDecrement. Both are Function0, so swapping the two arguments
     * still compiles but swaps the callback CounterButton gets in each position.
     */
    public DualActionLambda(Modifier modifier, Function0 onIncrement, Function0 onDecrement, boolean isActive, a_2 content, int changed) {
        this.$modifier = modifier;
        this.$onIncrement = onIncrement;
        this.$onDecrement = onDecrement;
        this.$isActive = isActive;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored mask is OR-ed with 1 to force the call, so 0 becomes 1. The mask that invoke
        // receives is not read.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CounterComponents.CounterButton(this.$modifier, this.$onIncrement, this.$onDecrement, this.$isActive, this.$content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
