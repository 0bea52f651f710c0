/*
 * Function2 that re-enters SearchScreenKt.SearchScreen with the captured product source, screen
 * contract and callback, using the Composer given as its first argument.
 */
package app.search.view;

import androidx.compose.runtime.Composer;
import product.ProductSource;
import search.presentation.SearchScreenContract;

public final class SearchContentLambda implements kotlin.jvm.functions.Function2 {
    public final SearchScreenContract viewModel;
    public final kotlin.jvm.functions.Function1 callback;
    public final int changed;
    public final ProductSource productSource;

    public SearchContentLambda(ProductSource productSource, SearchScreenContract viewModel, kotlin.jvm.functions.Function1 callback, int changed) {
        this.productSource = productSource;
        this.viewModel = viewModel;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Integer) changedValue).intValue();
        // The second argument is unboxed and ignored; the flag value comes from the captured
        // changed with bit 0 set.
        SearchScreenKt.SearchScreen(this.productSource, this.viewModel, this.callback, (Composer) composerValue, B1.m_2.n(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
