/*
 * Runs one of two actions chosen by kind. Kind 0 empties the ProductAttribute table through a
 * BundlesContinuation's queries, and any other kind applies a typed search text to a
 * SearchViewModel. The constructor takes target before kind.
 */
package app.product2;

import L3.a_2;
import L3.i_2;

import app.bundle2.AttributeLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import search.presentation.SearchViewModel;

public final class ProductAction implements Function1 {
    // Selects which of the callbacks below this instance runs.
    public final int kind;
    public final Object target;

    public ProductAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                i_2 transactionScope = (i_2) obj;
                Intrinsics.checkNotNullParameter(transactionScope, "$this$transaction");
                a_2 queries = ((BundlesContinuation) this.target).database.getProductAttributeQueries();
                // The statement binds no arguments, so null is passed, and every row is deleted.
                queries.a.L(1611074006, "DELETE FROM ProductAttribute", null);
                queries.q(1611074006, new AttributeLambda(0));
                return Unit.INSTANCE;
            default:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "text");
                SearchViewModel searchViewModel = (SearchViewModel) this.target;
                // The filter and query state are set before onKeywordSelected, so that call runs
                // with both already updated.
                searchViewModel.priceFilter = "text_search";
                searchViewModel.queryState.m(null, text);
                searchViewModel.onKeywordSelected(text);
                return Unit.INSTANCE;
        }
    }
}
