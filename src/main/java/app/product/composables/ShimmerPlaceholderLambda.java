/*
 * Composable restart callback that captures only a changed mask. It calls
 * ShimmerLoading.ShimmerPlaceholder with the given Composer and that mask with bit 0 set through
 * updateChangedFlags.
 */
package app.product.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.compose.ChangedFlags;

import kotlin.jvm.functions.Function2;

public final class ShimmerPlaceholderLambda implements Function2 {
    public final int changed;

    public ShimmerPlaceholderLambda(int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        ShimmerLoading.ShimmerPlaceholder((Composer) obj, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
