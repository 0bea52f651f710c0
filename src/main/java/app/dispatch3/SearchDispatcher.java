/*
 * Acts as a no-argument callback holding a selector and two objects. Selector 0 passes a String
 * and a String array to a helper. Selector 1 reports a product removed from quick add. Selector 2
 * applies a recent-search keyword to the search view model. Any other selector launches an address
 * effect in a coroutine scope. The second constructor makes the keyword case without the caller
 * having to pass a selector.
 */
package app.dispatch3;

import Nq.w0_2;

import app.product.model.ProductModel;

import app.products.presentation.QuickAddActionGeneric;

import app.z0_2;

import search.presentation.SearchViewModel;

import address.view.AddressLaunchEffect;

import kotlin.jvm.functions.Function0;

import q0.g2_2;

import kotlin.Unit;

public final class SearchDispatcher implements Function0 {

    public final int selector;
    public final Object first;
    public final Object second;

    public SearchDispatcher(int now, Object substitutions, Object context) {
        this.selector = now;
        this.first = substitutions;
        this.second = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0: return z0_2.b((String) this.first, (String[]) this.second);
            case 1: {
                QuickAddActionGeneric quickAddActionGeneric = (QuickAddActionGeneric) this.first;
                ProductModel product = (ProductModel) this.second;
                quickAddActionGeneric.onQuickAddToBasketItemRemoved.invoke(product);
                return Unit.INSTANCE;
            }
            case 2: {
                SearchViewModel searchViewModel = (SearchViewModel) this.second;
                // The filter tag is set before the query is updated and onKeywordSelected is
                // called, so it already holds "recent_search" when they run. StringPairDispatcher
                // does the same with "auto_complete".
                searchViewModel.priceFilter = "recent_search";
                w0_2 queryState = searchViewModel.queryState;
                String keyword = (String) this.first;
                queryState.setValue(keyword);
                searchViewModel.onKeywordSelected(keyword);
                return Unit.INSTANCE;
            }
            // Selectors 3 and above treat first as a coroutine scope and second as the state the
            // address effect is built from.
            default: {
                g2_2 state = (g2_2) this.second;
                AddressLaunchEffect effect = new AddressLaunchEffect(state, null);
                Pq.c_2 scope = (Pq.c_2) this.first;
                C4.a_2.e(scope, null, null, effect, 3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes selector 2 and stores the keyword in first and the view model in second, matching the
     * casts in case 2.
     */
    public SearchDispatcher(SearchViewModel searchViewModel, String keyword) {
        this.selector = 2;
        this.second = searchViewModel;
        this.first = keyword;
    }
}
