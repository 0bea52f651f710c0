package app.injection;

import address.AddressRepository;
import app.api.SessionStore;
import app.search.ProductSearchService;
import app.search.tracking.SearchTracker;
import network.connectivity.ConnectivityStore;
import search.data.DefaultProductSearchRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Variant picks the object built; all variants are factories, so each request makes a new
 * instance.
 *
 * Only the kind the app uses (2, the search's product repository) is here; the other kinds are in
 * LoaderServiceFactoryUnused.java, kept out of the build.
 */
public final class LoaderServiceFactory implements Function2 {
    public final int variant;

    public LoaderServiceFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The search service gets the "bff" ConnectivityStore, while the other three
        // dependencies use unqualified bindings.
        return new DefaultProductSearchRepository(new ProductSearchService((ConnectivityStore) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityStore.class), new StringQualifier("bff"), null)), (AddressRepository) scope.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null), (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null), (SearchTracker) scope.get(Reflection.getOrCreateKotlinClass(SearchTracker.class), null, null));
    }
}
