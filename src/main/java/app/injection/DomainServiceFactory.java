/*
 * Builds one object per call for Koin, chosen by variant: 0 a DefaultPreferencesAdapter single, 1
 * an AutoCompleteTextUseCase factory, and any other value a DefaultBillingGateway factory. Each
 * branch resolves its dependencies from the given Scope, so a missing binding fails the call
 * before anything is built.
 */
package app.injection;

import local.encryption.DefaultPreferencesAdapter;
import androidx.datastore.core.DataStore;
import address.AddressRepository;
import app.api.SessionStore;
import billing.DefaultBillingGateway;
import search.data.SearchRepository;
import search.usecase.AutoCompleteTextUseCase;
import network.connectivity.ConnectivityStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Variant picks the object built; case 2 takes a class and a type list instead of a Scope.
 *
 * Only the kinds the app uses are here; the other kinds are in DomainServiceFactoryUnused.java, kept out of the build.
 */
public final class DomainServiceFactory implements Function2 {
    public final int variant;

    public DomainServiceFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        // Only 0 and 1 have cases; 2, 4 and every other value run the default branch, which is why
        // AppModuleDefinition's DomainServiceFactory(4) gets the billing gateway.
        switch (this.variant) {
            case 0: {
                Scope scope = (Scope) scopeArg;
                ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
                // The quoted names only label the failure when the scope or parameters are null;
                // they do not change how the object is kept.
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Single definition, so one preferences adapter per scope, built from the
                // app's data store.
                return new DefaultPreferencesAdapter((DataStore) scope.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null));
            }
            case 1: {
                Scope scope = (Scope) scopeArg;
                ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The three lookups run in order: SessionStore, AddressRepository, then
                // SearchRepository. The use case also gets Dispatchers.IO. As a factory, it is
                // built anew on each lookup.
                return new AutoCompleteTextUseCase((SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null), (AddressRepository) scope.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null), (SearchRepository) scope.get(Reflection.getOrCreateKotlinClass(SearchRepository.class), null, null), kotlinx.coroutines.Dispatchers.getIO());
            }
            default: {
                Scope scope = (Scope) scopeArg;
                ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Uses the ConnectivityStore bound under the "bff" name qualifier, not the unnamed
                // one.
                return new DefaultBillingGateway((ConnectivityStore) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityStore.class), new StringQualifier("bff"), null));
            }
        }
    }
}
