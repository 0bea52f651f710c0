/*
 * Acts as a no-argument callback holding a selector and two objects. Selector 0 passes two strings
 * to a helper. Selector 1 reports a quick-add decrease for a product. Selector 2 handles a blocked
 * audio permission and sets a flag. Any other selector applies an autocomplete keyword to the
 * search view model. The second constructor builds that last case directly.
 */
package app.dispatch3;

import app.product.model.ProductModel;

import app.products.presentation.QuickAddActionGeneric;

import app.z0_2;

import search.presentation.SearchBarState;
import search.presentation.SearchViewModel;

import Nq.w0_2;

import kotlin.jvm.functions.Function0;

import t0.n0_2;

import kotlin.Unit;

public final class StringPairDispatcher implements Function0 {

    public final int selector;
    public final Object first;
    public final Object second;

    public StringPairDispatcher(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0: return z0_2.p((String) this.first, (String) this.second);
            case 1: {
                QuickAddActionGeneric quickAddActionGeneric = (QuickAddActionGeneric) this.first;
                ProductModel product = (ProductModel) this.second;
                quickAddActionGeneric.onQuickAddToBasketDecreased.invoke(product);
                return Unit.INSTANCE;
            }
            case 2: {
                SearchBarState searchBarState = (SearchBarState) this.first;
                n0_2 state = (n0_2) this.second;
                // The blocked callback runs before the state is set to true, so the callback sees
                // the flag's old value.
                searchBarState.onAudioPermissionBlocked.invoke();
                Boolean newVar = Boolean.TRUE;
                state.setValue(newVar);
                return Unit.INSTANCE;
            }
            default: {
                SearchViewModel searchViewModel = (SearchViewModel) this.second;
                // The filter tag is set before the query update and onKeywordSelected, so both run
                // with "auto_complete" already in place. It is the counterpart of the
                // "recent_search" path in SearchDispatcher.
                searchViewModel.priceFilter = "auto_complete";
                w0_2 queryState = searchViewModel.queryState;
                String keyword = (String) this.first;
                queryState.setValue(keyword);
                searchViewModel.onKeywordSelected(keyword);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes selector 3, keyword in first and view model in second, so invoke reaches the default
     * branch.
     */
    public StringPairDispatcher(SearchViewModel searchViewModel, String keyword) {
        this.selector = 3;
        this.second = searchViewModel;
        this.first = keyword;
    }
}
