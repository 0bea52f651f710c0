package app.productdetail.sharedcomponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lets Compose redraw BundleItemsKt.QuantityText with the count and changed mask captured at the
 * first call.
 */
public final class ResultCountLambda implements Function2 {
    public final int $$changed;
    public final int $count;

    public ResultCountLambda(int count, int changed) {
        this.$count = count;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored mask has bit 0 set to force the call: 6 becomes 7. invoke's second argument
        // is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BundleItemsKt.QuantityText(this.$count, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
