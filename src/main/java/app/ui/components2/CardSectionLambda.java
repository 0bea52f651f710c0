/*
 * Holds the arguments of one DiscountBadge.Badge call and replays it when invoked with a Composer.
 * The integer second argument is unboxed but plays no part in the call.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for DiscountBadge.Badge; defaults holds the bitmask of parameters that
 * used their default values.
 */
public final class CardSectionLambda implements Function2 {
    /**
     * Changed mask of the captured call. invoke sets bit 0 and runs it through
     * RecomposeScopeImplKt.updateChangedFlags from the Compose runtime, not through ChangedFlags.
     */
    public final int changed;
    public final int defaults;
    public final boolean visible;
    public final boolean enabled;
    public final float width;
    public final float height;
    public final Modifier modifier;
    public final String label;
    public final String value;

    public CardSectionLambda(Modifier modifier, boolean bl, boolean bl2, String string, String string2, float f, float f2, int n, int n2) {
        this.modifier = modifier;
        this.visible = bl;
        this.enabled = bl2;
        this.label = string;
        this.value = string2;
        this.width = f;
        this.height = f2;
        this.changed = n;
        this.defaults = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int n = RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1));
        // Arguments follow the constructor order, with the Composer and both masks appended.
        // defaults goes through untouched, so Badge still sees which parameters were left at their
        // default values.
        DiscountBadge.Badge(this.modifier, this.visible, this.enabled, this.label, this.value, this.width, this.height, composer, n, this.defaults);
        return Unit.INSTANCE;
    }
}
