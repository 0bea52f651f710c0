/*
 * Composable lambda that calls ProductsScaffoldWithSearch with the stored search state, a
 * no-argument action and a one-argument click handler.
 */
package app.product.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.products.presentation.ProductsSearchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateActionContent implements Function2 {
    public final ProductsSearchState state;
    public final Function0 onAction;
    public final Function1 onClick;
    public final int changedFlags;

    public StateActionContent(
            ProductsSearchState state,
            Function0 onAction,
            Function1 onClick,
            int changedFlags
    ) {
        this.state = state;
        this.onAction = onAction;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int passed to invoke is ignored after unboxing; the stored changed flags with bit 1
        // set go through updateChangedFlags to become the call's changed argument.
        ProductsByCategoryScreenKt.ProductsScaffoldWithSearch(this.state, this.onAction, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
