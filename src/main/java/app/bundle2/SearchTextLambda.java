/*
 * Three callbacks chosen by caseId share one class: mapping a cursor row to a CachedEntry, running
 * a stored Function0 whenever a non-null list arrives, and reacting to new search text. The text
 * branch feeds the SearchViewModel's queryState and uiState, choosing between a home view and a
 * typing view by the text's length.
 */
package app.bundle2;

import kotlin.Unit;
import app.cache.CachedEntry;
import search.presentation.SearchUiState;
import search.presentation.SearchViewModel;
import search.presentation.SuccessUIState;

import java.util.List;

public final class SearchTextLambda implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final /* synthetic */ Object target;

    public /* synthetic */ SearchTextLambda(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // Columns 0 to 7 go to CachedEntry in column order; columns 5, 6 and 7 are checked
                // non-null directly, and 6 and 7 are unboxed to longs.
                O3.SqlCursor cursor = (O3.SqlCursor) obj;
                String requiredString = LayoutHelpers.getRequiredString(0, cursor, "cursor");
                String string1 = cursor.getString(1);
                String nonNullString = CursorStrings.readNonNullString(2, cursor, string1);
                String string3 = cursor.getString(3);
                String nonNullString2 = CursorStrings.readNonNullString(4, cursor, string3);
                String string = cursor.getString(5);
                kotlin.jvm.internal.Intrinsics.checkNotNull(string);
                Long firstLong = cursor.getLong(6);
                kotlin.jvm.internal.Intrinsics.checkNotNull(firstLong);
                Long secondLong = cursor.getLong(7);
                kotlin.jvm.internal.Intrinsics.checkNotNull(secondLong);
                ((NoOpSupplier) this.target).getClass();
                return new CachedEntry(requiredString, string1, nonNullString, string3, nonNullString2, string, firstLong.longValue(), secondLong.longValue());
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "text");
                SearchViewModel searchViewModel = (SearchViewModel) this.target;
                // The text goes to queryState.m first, before either branch replaces uiState.
                searchViewModel.queryState.m(null, str2);
                // Fewer than three characters, e.g. "ab", shows SearchHome built from recent and
                // trending searches; "abc" or longer moves to Typing.
                if (str2.length() < 3) {
                    Nq.w0_2 mutableStateFlow = searchViewModel.uiState;
                    Nq.j0_2 stateFlow = searchViewModel.recentSearches;
                    Nq.j0_2 stateFlow2 = searchViewModel.trendingSearches;
                    mutableStateFlow.m(null, new SearchUiState.SearchHome(new SuccessUIState(stateFlow, stateFlow2)));
                } else {
                    Nq.w0_2 mutableStateFlow2 = searchViewModel.uiState;
                    // The Typing state carries searchResults, the raw text, and an action wrapping
                    // ProductAction with this view model and case 1.
                    app.product2.ProductAction productAction = new app.product2.ProductAction(searchViewModel, 1);
                    app.network.ActionWithArgs actionWithArgs = new app.network.ActionWithArgs(productAction, 0);
                    Nq.j0_2 stateFlow3 = searchViewModel.searchResults;
                    mutableStateFlow2.m(null, new SearchUiState.Typing(stateFlow3, str2, actionWithArgs));
                }
                return Unit.INSTANCE;
        }
    }
}
