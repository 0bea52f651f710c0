package app.productdetail.sharedcomponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lets Compose redraw BundleItemsKt.BundleItems with the modifier, list of bundles and changed
 * mask captured at the first call. The list object itself is stored, so a change to its contents
 * will show at the next redraw.
 */
public final class ListModifierLambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final List $bundles;

    public ListModifierLambda(Modifier modifier, List bundles, int changed) {
        this.$modifier = modifier;
        this.$bundles = bundles;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Sets the lowest, forcing bit of the stored mask: 12 becomes 13. invoke's second argument
        // is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BundleItemsKt.BundleItems(this.$modifier, this.$bundles, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
