package app.productdetail.sharedcomponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lets Compose redraw SlabVisibilityWrapper.SlabVisibility with the modifier, active flag, mixed
 * quantity and changed mask captured at the first call.
 */
public final class FlaggedIntLambda implements Function2 {
    public final int $$changed;
    public final boolean $isActive;
    public final Modifier $modifier;
    public final int $mixedQuantity;

    /**
     * The argument order matches SlabVisibility's own order, so each value passes straight
     * through.
     */
    public FlaggedIntLambda(Modifier modifier, boolean isActive, int mixedQuantity, int changed) {
        this.$modifier = modifier;
        this.$isActive = isActive;
        this.$mixedQuantity = mixedQuantity;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing 1 forces the call: a stored mask of 2 becomes 3 before updateChangedFlags. The
        // mask given to invoke is dropped.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SlabVisibilityWrapper.SlabVisibility(this.$modifier, this.$isActive, this.$mixedQuantity, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
