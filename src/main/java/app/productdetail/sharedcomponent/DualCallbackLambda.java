package app.productdetail.sharedcomponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Lets Compose redraw CounterComponents.CounterUI with the captured quantity, two one-argument
 * callbacks, two flags and changed mask. The quantity is fixed at construction, so a new count
 * needs a new instance.
 */
public final class DualCallbackLambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final Function1 $onDecrease;
    public final Function1 $onIncrease;
    public final int $quantity;
    public final boolean $isActive;
    public final boolean $canIncrease;

    /**
     * onIncrease and onDecrease share a type, and so do isActive and canIncrease. Swapping either
     * pair compiles without error but changes which value CounterUI receives.
     */
    public DualCallbackLambda(Modifier modifier, int quantity, Function1 onIncrease, Function1 onDecrease, boolean isActive, boolean canIncrease, int changed) {
        this.$modifier = modifier;
        this.$quantity = quantity;
        this.$onIncrease = onIncrease;
        this.$onDecrease = onDecrease;
        this.$isActive = isActive;
        this.$canIncrease = canIncrease;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Sets the lowest bit of the stored mask to force the call: 4 becomes 5. invoke's second
        // argument is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CounterComponents.CounterUI(this.$modifier, this.$quantity, this.$onIncrease, this.$onDecrease, this.$isActive, this.$canIncrease, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
