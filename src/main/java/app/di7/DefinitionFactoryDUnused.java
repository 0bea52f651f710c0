/*
 * Koin definition lambda as a Function2: invoke casts and null-checks its scope and parameters
 * holder, then resolves six dependencies from the scope and passes them, in constructor order, to
 * a new OrderDetailLoader. Every call does all six lookups again.
 */
package app.di7;

import app.order.data.OrderRepository;

import app.api.SessionStore;

import address.AddressRepository;

import dates.DateHelper;

import analytics4.OrderDetailsEvents;

import app.product2.ProductsByIdsFetcher;

import order.detail.OrderDetailLoader;

import app.navigation2.AuthPluginRefresher;

import app.braze.calls.FetchThunk;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The kinds of DefinitionFactoryD that the app does not use (the kind it uses stays in DefinitionFactoryD). Kept out of the build.
 *
 * Id 0 is a factory that needs six registered dependencies. Any other id is a single whose fetch
 * is deferred by the lazy wrapper until first use.
 */
public final class DefinitionFactoryDUnused implements Function2 {
    public final int factoryId;

    public DefinitionFactoryDUnused(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        int id = this.factoryId;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        // Case 0 and default are one body, so every factoryId produces an OrderDetailLoader.
        switch (id) {
            case 0:
            default:
                // The null checks come before any lookup, so a null scope fails without touching
                // the container.
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Java evaluates the arguments left to right, so the lookups run from
                // OrderRepository to ProductsByIdsFetcher, and the first unregistered type stops
                // construction after the earlier ones have already been resolved.
                return new OrderDetailLoader((OrderRepository) scope.get(null, null, Reflection.getOrCreateKotlinClass(OrderRepository.class)), (SessionStore) scope.get(null, null, Reflection.getOrCreateKotlinClass(SessionStore.class)), (AddressRepository) scope.get(null, null, Reflection.getOrCreateKotlinClass(AddressRepository.class)), (DateHelper) scope.get(null, null, Reflection.getOrCreateKotlinClass(DateHelper.class)), (OrderDetailsEvents) scope.get(null, null, Reflection.getOrCreateKotlinClass(OrderDetailsEvents.class)), (ProductsByIdsFetcher) scope.get(null, null, Reflection.getOrCreateKotlinClass(ProductsByIdsFetcher.class)));
        }
    }
}
