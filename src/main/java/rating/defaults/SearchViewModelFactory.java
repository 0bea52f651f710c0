/*
 * Builds the search screen's view model as a Koin definition. invoke treats its first argument as
 * the Koin scope and its second as the definition parameters, and checks that neither is null. It
 * then resolves seven collaborators from the scope by class alone and passes them, with a new
 * logger tagged "Search", to the SearchViewModel constructor.
 */
package rating.defaults;

import app.cache2.RemoteConfig;
import app.search.tracking.SearchTracker;
import co.touchlab.kermit.Logger;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import search.presentation.SearchViewModel;
import search.usecase.AutoCompleteUseCase;
import search.usecase.ProductSearchUseCase;
import search.usecase.RecentSearchesSource;
import search.usecase.SaveRecentUseCaseContract;
import search.usecase.TrendingSearchUseCase;

/**
 * Koin definition of the search module (app/bundle2/CompositeLambda kind 1): kind 3 builds the search
 * screen's view model, SearchViewModel, bound as SearchScreenContract. No other kind is created.
 */
public final class SearchViewModelFactory implements Function2 {
    public final int kind;

    public SearchViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        // The parameters holder is only null-checked and nothing is read from it, so every
        // collaborator comes from the scope.
        Intrinsics.checkNotNullParameter((ParametersHolder) params, "it");
        // Each get has a null qualifier and null parameters, so it matches the unqualified binding
        // of that class. If any of the seven bindings is absent, Koin throws and no view model is
        // built; a new Logger is made on every call.
        return new SearchViewModel(
                (AutoCompleteUseCase) scope.get(Reflection.getOrCreateKotlinClass(AutoCompleteUseCase.class), null, null),
                (RecentSearchesSource) scope.get(Reflection.getOrCreateKotlinClass(RecentSearchesSource.class), null, null),
                (SaveRecentUseCaseContract) scope.get(Reflection.getOrCreateKotlinClass(SaveRecentUseCaseContract.class), null, null),
                (TrendingSearchUseCase) scope.get(Reflection.getOrCreateKotlinClass(TrendingSearchUseCase.class), null, null),
                (ProductSearchUseCase) scope.get(Reflection.getOrCreateKotlinClass(ProductSearchUseCase.class), null, null),
                (SearchTracker) scope.get(Reflection.getOrCreateKotlinClass(SearchTracker.class), null, null),
                (RemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null),
                new Logger(Logger.Companion.getConfig(), "Search"));
    }
}
