/*
 * Text-change handler for the search bar. When the new text differs from the value held in
 * queryState, it marks the search source as "text_search" and forwards the text to onQueryChanged.
 */
package app.search.view;

import search.presentation.SearchBarState;

public final class SearchQueryChangeListener implements kotlin.jvm.functions.Function1 {
    public final SearchBarState searchBarState;
    public final t0.n0_2 queryState;

    public SearchQueryChangeListener(SearchBarState searchBarState, t0.n0_2 queryState) {
        this.searchBarState = searchBarState;
        this.queryState = queryState;
    }

    @Override
    public final Object invoke(Object value) {
        String query = (String) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "it");
        String currentQuery = (String) this.queryState.getValue();
        // Equal text returns with no side effects, so sending "milk" while the state already holds
        // "milk" fires neither callback.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(currentQuery, query)) {
            SearchBarState searchBarState = this.searchBarState;
            searchBarState.changeSearchSource.invoke("text_search");
            searchBarState.onQueryChanged.invoke(query);
        }
        return kotlin.Unit.INSTANCE;
    }
}
