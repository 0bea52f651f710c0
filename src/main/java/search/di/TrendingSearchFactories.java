/*
 * A Koin definition lambda with two outcomes chosen by kind. Kind 1 builds the preferences-backed
 * recent-searches store over the scope's DataStore. Any other kind builds FetchTrendingUseCase
 * from the search and address repositories with the IO dispatcher. The scope and parameters are
 * cast and null-checked before kind is read.
 */
package search.di;

import address.AddressRepository;
import androidx.datastore.core.DataStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import search.data.SearchRepository;
import search.recent.PreferencesRecentSearchesRepository;
import search.usecase.FetchTrendingUseCase;

/**
 * Koin definitions of the search module (app/bundle2/CompositeLambda kind 1): kind 0 builds the
 * trending searches' use case; kind 1 the recent searches' store over the app's preferences DataStore
 * (no file holds its definition).
 */
public final class TrendingSearchFactories implements Function2 {
    public final int kind;

    public TrendingSearchFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object params) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) params, "it");
        // Only kind 1 is tested, so 0, 2 or any other value falls through to the trending use
        // case.
        if (this.kind == 1) {
            // The DataStore is looked up by its raw class with no qualifier, so the scope's
            // unqualified DataStore binding is used.
            return new PreferencesRecentSearchesRepository((DataStore) scope.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null));
        }
        return new FetchTrendingUseCase(
                (SearchRepository) scope.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null),
                (AddressRepository) scope.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null),
                kotlinx.coroutines.Dispatchers.getIO());
    }
}
