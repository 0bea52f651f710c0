package app.injection;

import app.cache.DefaultCacheDataStore;
import clock.Clock;
import search.recent.RecentSearchesRepository;
import search.usecase.RecentSearchesFlowProvider;
import androidx.datastore.core.DataStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Variant picks the object built; every variant here builds the DefaultCacheDataStore single.
 *
 * Only the kind the app uses is here; the other kinds are in RepositoryServiceFactoryUnused.java, kept out of the build.
 */
public final class RepositoryServiceFactory implements Function2 {
    public final int variant;

    public RepositoryServiceFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        int variant = this.variant;
        Scope scope = (Scope) scopeArg;
        ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
        switch (variant) {
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new RecentSearchesFlowProvider((RecentSearchesRepository) scope.get(Reflection.getOrCreateKotlinClass(RecentSearchesRepository.class), null, null));
            case 0:
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // One cache store per scope, built from the DataStore and clock.
                return new DefaultCacheDataStore((DataStore) scope.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null), (Clock) scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null));
        }
    }
}
