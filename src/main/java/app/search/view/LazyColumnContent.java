/*
 * Fills the LazyColumn scope it receives. It passes a HeaderItem-backed lambda built from the
 * typing state to a, then hands c the current size of the suggestions list with a
 * SuggestionItems-backed lambda.
 */
package app.search.view;

import java.util.List;
import search.presentation.SearchUiState;

public final class LazyColumnContent implements kotlin.jvm.functions.Function1 {
    public final SearchUiState.Typing typing;
    public final t0.n0_2 suggestions;

    public LazyColumnContent(SearchUiState.Typing typing, t0.n0_2 suggestions) {
        this.typing = typing;
        this.suggestions = suggestions;
    }

    @Override
    public final Object invoke(Object scopeValue) {
        d0.A_2 lazyListScope = (d0.A_2) scopeValue;
        // Throws if the scope argument is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        B0.a_2 headerLambda = new B0.a_2(true, 830681753, new HeaderItem(this.typing));
        lazyListScope.a(null, null, headerLambda);
        // The count is read from the suggestions state each time this body runs, so it follows the
        // list held then; an empty list gives 0.
        int size = ((List) this.suggestions.getValue()).size();
        B0.a_2 suggestionsLambda = new B0.a_2(true, 531936560, new SuggestionItems(this.suggestions));
        lazyListScope.c(size, null, d0.z_2.a, suggestionsLambda);
        return kotlin.Unit.INSTANCE;
    }
}
