/*
 * Holds the arguments of a BannerProductsContent call for one product list state, with its click
 * handler and modifier, and makes that call again when invoked with a Composer.
 */
package app.product.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.products.presentation.ProductsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemClickContent implements Function2 {
    public final ProductsState.ProductListState item;
    public final Function1 onClick;
    public final Modifier modifier;
    public final int changedFlags;

    public ItemClickContent(
            ProductsState.ProductListState item,
            Function1 onClick,
            Modifier modifier,
            int changedFlags
    ) {
        this.item = item;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is unboxed but unused; the stored changed flags, with the lowest bit
        // set, pass through updateChangedFlags to form the changed argument of the call.
        BannerProductsScreenKt.BannerProductsContent(this.item, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
