/*
 * Function2 that calls SearchScreenKt.SearchedProducts with a captured SearchResult, three
 * Function1 handlers in the order the constructor received them, and the Composer from its first
 * argument.
 */
package app.search.view;

import androidx.compose.runtime.Composer;
import search.presentation.SearchUiState;

public final class SearchBarLambda implements kotlin.jvm.functions.Function2 {
    public final SearchUiState.SearchResult searchResult;
    public final kotlin.jvm.functions.Function1 firstHandler;
    public final kotlin.jvm.functions.Function1 secondHandler;
    public final kotlin.jvm.functions.Function1 thirdHandler;
    public final int changed;

    public SearchBarLambda(SearchUiState.SearchResult searchResult, kotlin.jvm.functions.Function1 firstHandler, kotlin.jvm.functions.Function1 secondHandler, kotlin.jvm.functions.Function1 thirdHandler, int changed) {
        this.searchResult = searchResult;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Integer) changedValue).intValue();
        // All three handlers share the Function1 type, so a swap at construction still compiles
        // but lands in the wrong slot. Flags are the captured changed with bit 0 set.
        SearchScreenKt.SearchedProducts(this.searchResult, this.firstHandler, this.secondHandler, this.thirdHandler, (Composer) composerValue, B1.m_2.n(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
