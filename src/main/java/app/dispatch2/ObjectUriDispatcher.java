/*
 * Runs one of four operations on a stored argument. The default branch resets a search view
 * model's query and UI state, while the others pass the argument to a call and return its result.
 */
package app.dispatch2;

import android.net.Uri;

import app.d7_2;
import app.l1_2;

import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

public final class ObjectUriDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;
    public final Object arg;

    public ObjectUriDispatcher(Object arg, int selector) {
        this.$selector = selector;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return switch (this.$selector) {
            // A null arg passes this Integer cast, and only a value of another type throws.
            case 0 -> BrazeNotificationUtils.Z((Integer) this.arg);
            case 1 -> l1_2.b((d7_2) this.arg);
            case 2 -> BrazeActionParser.f((Uri) this.arg);
            default -> {
                // Clear the query and show the search home state.
                search.presentation.SearchViewModel viewModel2 = (search.presentation.SearchViewModel) this.arg;
                Nq.w0_2 searchQueryState = viewModel2.queryState;
                searchQueryState.m(null, "");
                // The home state is built from the recent and trending searches as they stand when
                // invoke runs, not when this dispatcher was created.
                search.presentation.SearchUiState.SearchHome searchHomeState =
                    new search.presentation.SearchUiState.SearchHome(new search.presentation.SuccessUIState(viewModel2.recentSearches, viewModel2.trendingSearches));
                Nq.w0_2 uiState = viewModel2.uiState;
                uiState.m(null, searchHomeState);
                yield kotlin.Unit.INSTANCE;
            }
        };
    }
}
