/*
 * Builds one object per call for Koin, chosen by variant: 0 a DefaultUserDataStore, 1 a
 * SearchTrackerImpl, and any other value a DefaultAdditionalTaxesRepository. Each branch casts its
 * arguments, checks them for null and resolves its dependencies from the scope before building.
 */
package app.injection;

import address.AddressRepository;
import androidx.datastore.core.DataStore;
import app.api.SessionStore;
import analytics6.AnalyticsTracker;
import app.search.tracking.SearchTrackerImpl;
import billing.BillingGateway;
import billing.additionaltaxes.DefaultAdditionalTaxesRepository;
import userdata.DefaultUserDataStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Variant picks the object built; case 2 takes a class and a type list instead of a Scope.
 *
 * Only the kinds the app uses are here; the other kinds are in ParamServiceFactoryUnused.java, kept out of the build.
 */
public final class ParamServiceFactory implements Function2 {
    public final int variant;

    public ParamServiceFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        // Only 0 and 1 have cases, so both 2 and the 4 that AppModuleDefinition passes reach the
        // default branch.
        switch (this.variant) {
            case 0: {
                Scope scope = (Scope) scopeArg;
                ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Single definition, so one key store per scope.
                return new DefaultUserDataStore((DataStore) scope.get(Reflection.getOrCreateKotlinClass(DataStore.class), null, null));
            }
            case 1: {
                Scope scope = (Scope) scopeArg;
                ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Builds a new tracker on each factory lookup, wrapping the scope's
                // AnalyticsTracker.
                return new SearchTrackerImpl((AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
            }
            default: {
                Scope scope = (Scope) scopeArg;
                ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Resolves BillingGateway, SessionStore and AddressRepository in that order. Where
                // BillingGateway is bound as a factory, each repository built here gets a new
                // gateway.
                return new DefaultAdditionalTaxesRepository((BillingGateway) scope.get(Reflection.getOrCreateKotlinClass(BillingGateway.class), null, null), (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null), (AddressRepository) scope.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null));
            }
        }
    }
}
