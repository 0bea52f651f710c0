package app.search.view;

import androidx.compose.runtime.Composer;
import search.presentation.SearchUiState;

/**
 * Restart lambda for SearchedProducts; the three handlers are passed through in the same order
 * they were captured, so swapping constructor arguments changes which callback fires.
 */
public final class SearchBarLambda implements pp.p_2 {
    public final SearchUiState.SearchResult searchResult;
    public final pp.l_2 firstHandler;
    public final pp.l_2 secondHandler;
    public final pp.l_2 thirdHandler;
    public final int changed;

    public SearchBarLambda(SearchUiState.SearchResult searchResult, pp.l_2 firstHandler, pp.l_2 secondHandler, pp.l_2 thirdHandler, int changed) {
        this.searchResult = searchResult;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Integer) changedValue).intValue();
        SearchScreenKt.SearchedProducts(this.searchResult, this.firstHandler, this.secondHandler, this.thirdHandler, (Composer) composerValue, B1.m_2.n(this.changed | 1));
        return ap.C_2.a;
    }
}
