/*
 * Koin factory body that builds a new BrandStorage on each invoke. After casting and null-checking
 * the scope and parameters, it resolves five dependencies with Scope.get by Kotlin class, with no
 * qualifier and no parameters. From the resolved AppComponent it passes on only the brand queries.
 */
package app.di;

import address.AddressRepository;
import app.api.BazaarApi;
import app.api.SessionStore;
import app.brand.BrandStorage;
import app.di2.AppComponent;
import brand.gateway.BrandGateway;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda of ModuleDefinition's brand module, kind 0 (the only kind the tree names): the brand
 * lookups (BrandApi) over the app database's Brand table, the session, the catalogue client, the addresses and the
 * brand gateway.
 */
public final class BrandApiDefinitions implements Function2 {
    public final int variant;

    public BrandApiDefinitions(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Dependencies are resolved in argument order, and Koin's get throws when a type has no
        // definition, which stops construction before the later ones are fetched.
        return new BrandStorage(((AppComponent) scope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null)).getBrandQueries(), (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null), (BazaarApi) scope.get(Reflection.getOrCreateKotlinClass(BazaarApi.class), null, null),
                (AddressRepository) scope.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null),
                (BrandGateway) scope.get(Reflection.getOrCreateKotlinClass(BrandGateway.class), null, null));
    }
}
