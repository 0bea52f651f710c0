package app.productdetail.sharedcomponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Lets Compose redraw TitleBar.showTitleBar with the modifier, tier string, review callback, width
 * flag and changed mask captured at the first call.
 */
public final class NamedActionLambda implements Function2 {
    public final int $$changed;
    public final boolean $isWide;
    public final Function0 $onReview;
    public final Modifier $modifier;
    public final String $tier;

    /**
     * The mask comes first in the constructor, and showTitleBar also takes it first, ahead of the
     * composer and modifier.
     */
    public NamedActionLambda(int changed, Modifier modifier, String tier, Function0 onReview, boolean isWide) {
        this.$modifier = modifier;
        this.$isWide = isWide;
        this.$onReview = onReview;
        this.$tier = tier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored mask gets bit 0 set to force the call: 4 becomes 5. invoke's own mask
        // argument is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TitleBar.showTitleBar(changedFlags, composer, this.$modifier, this.$tier, this.$onReview, this.$isWide);
        return Unit.INSTANCE;
    }
}
