/*
 * Re-runs one of two composables that take only a modifier: kind 0 calls HomeLoadingIndicator, and
 * every other kind calls CartItemKt.Divider. Both branches set bit 0 of the stored flags before
 * updateChangedFlags, and both ignore the Integer argument after unboxing it.
 */
package app.banner.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.checkout.CartItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotWrapper implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * The kind comes last, after the flags, so new ComposableSlotWrapper(m, 0, 1) draws a Divider
     * with flags 0.
     */
    public ComposableSlotWrapper(Modifier modifier, int changedFlags, int i) {
        this.kind = i;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composerImpl = (Composer) p0;
                ((Integer) p1).intValue();
                int j = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HomeScreenKt.HomeLoadingIndicator(this.modifier, composerImpl, j);
                Unit unit = Unit.INSTANCE;
                return unit;
            // Every kind other than 0 lands here, negative values included.
            default:
                Composer composerImpl2 = (Composer) p0;
                ((Integer) p1).intValue();
                int j2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CartItemKt.Divider(this.modifier, composerImpl2, j2);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
