/*
 * Zero-argument callback whose kind selects one of three actions on two captured objects, cast per
 * branch. It always returns Unit.
 */
package app.ui.composables2;

import kotlin.Unit;

import app.product.model.ProductModel;

import app.state2.SourceHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import search.presentation.SearchViewModel;

import flow.ValueFlow;

public final class ActionLambda implements Function0 {
    // selects which of the captured actions runs
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionLambda(int kind, Object object, Object object2) {
        this.kind = kind;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((SourceHolder)this.first).source.clear();
                ((Function0)this.second).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function1)this.first).invoke((ProductModel)this.second);
                return Unit.INSTANCE;
            }
            default: {
                SearchViewModel searchViewModel = (SearchViewModel)this.first;
                // The default branch tags the search source, publishes the query to queryFlow,
                // then starts the search with the same string, in that order.
                searchViewModel.searchSource = "trending_search";
                ValueFlow queryFlow = searchViewModel.queryFlow;
                String query = (String)this.second;
                queryFlow.setValue(query);
                searchViewModel.search(query);
                return Unit.INSTANCE;
            }
        }
    }
}
