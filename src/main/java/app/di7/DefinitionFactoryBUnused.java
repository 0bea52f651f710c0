/*
 * Koin definition lambda in Function2 form: invoke casts the receiver to a Scope and the second
 * argument to a ParametersHolder, checks both for null, then builds a DefaultOrderDataSource on
 * the OrderRepository resolved from the scope.
 */
package app.di7;

import app.order.data.OrderRepository;

import app.catalog.remote.FeatureFlagRepository;

import app.api.SessionStore;

import order.detail.DefaultOrderDataSource;

import app.navigation2.DefaultGetFeatureFlagUseCase;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The kinds of DefinitionFactoryB that the app does not use (the kind it uses stays in DefinitionFactoryB). Kept out of the build.
 *
 * Id 0 builds the order data source. Any other id builds the feature flag use case, which needs
 * both a repository and a session store registered.
 */
public final class DefinitionFactoryBUnused implements Function2 {
    public final int factoryId;

    public DefinitionFactoryBUnused(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        int id = this.factoryId;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        // Only the shared case 0 and default body exists, so any factoryId value yields the same
        // order data source.
        switch (id) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // The holder is only null-checked; the OrderRepository lookup happens again on
                // every invoke.
                return new DefaultOrderDataSource((OrderRepository) scope.get(null, null, Reflection.getOrCreateKotlinClass(OrderRepository.class)));
        }
    }
}
