/*
 * Submit handler that forwards the entered text to the search bar's onReturnClick and then clears
 * its initialized flag.
 */
package app.search.view;

import search.presentation.SearchBarState;

public final class SearchQuerySubmitListener implements kotlin.jvm.functions.Function1 {
    public final SearchBarState searchBarState;

    public SearchQuerySubmitListener(SearchBarState searchBarState) {
        this.searchBarState = searchBarState;
    }

    @Override
    public final Object invoke(Object value) {
        String query = (String) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "it");
        SearchBarState searchBarState = this.searchBarState;
        searchBarState.onReturnClick.invoke(query);
        // Cleared only after onReturnClick runs, so that handler still sees the flag's previous
        // value.
        searchBarState.initialized = false;
        return kotlin.Unit.INSTANCE;
    }
}
