package app.productdetail.sharedcomponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Lets Compose redraw SlabToggleButton.SlabToggle with the modifier, width flag, index, toggle
 * callback and changed mask captured at the first call.
 */
public final class ToggleLambda implements Function2 {
    public final int $$changed;
    public final int $index;
    public final boolean $isWide;
    public final Modifier $modifier;
    public final Function0 $onToggle;

    /**
     * The index and the callback are fixed at construction, so a toggle at another index needs a
     * new instance.
     */
    public ToggleLambda(Modifier modifier, boolean isWide, int index, Function0 onToggle, int changed) {
        this.$modifier = modifier;
        this.$isWide = isWide;
        this.$index = index;
        this.$onToggle = onToggle;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The lowest bit of the stored mask is set to force the call: a mask of 4 becomes 5. The
        // changed argument invoke receives is not used.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SlabToggleButton.SlabToggle(this.$modifier, this.$isWide, this.$index, this.$onToggle, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
