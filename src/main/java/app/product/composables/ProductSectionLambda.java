/*
 * Composable restart callback that captures only the changed mask. invoke calls
 * RecommendedProductsScreenKt.ProductSection with the supplied Composer and that mask with bit 0
 * set through updateChangedFlags.
 */
package app.product.composables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.compose.ChangedFlags;

import kotlin.jvm.functions.Function2;

public final class ProductSectionLambda implements Function2 {
    public final int changed;

    public ProductSectionLambda(int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        RecommendedProductsScreenKt.ProductSection((Composer) obj, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
