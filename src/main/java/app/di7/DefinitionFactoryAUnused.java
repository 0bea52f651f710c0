/*
 * Koin definition lambda in Function2 form: invoke casts its receiver to a Scope and its second
 * argument to a ParametersHolder, null-checks both, then looks up an OrderApi in the scope and
 * returns a DefaultGameRepository around it.
 */
package app.di7;

import app.order.remote.OrderApi;

import app.catalog.remote.DefaultFeatureFlagRepository;

import app.order.data.DefaultGameRepository;

import app.api.BazaarApi;

import app.store2.Store;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The kinds of DefinitionFactoryA that the app does not use (the kind it uses stays in DefinitionFactoryA). Kept out of the build.
 *
 * Koin definition lambdas chosen by factoryId. 0 builds the game repository. Any other id builds
 * the feature flag repository.
 */
public final class DefinitionFactoryAUnused implements Function2 {
    public final int factoryId;

    public DefinitionFactoryAUnused(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        int id = this.factoryId;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        // Case 0 and default share one body, so every factoryId, whether negative or large, builds
        // the same repository.
        switch (id) {
            case 0:
            default:
                // A null scope or holder throws here, naming "$this$factory" or "it", before any
                // lookup runs.
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Each call resolves its dependencies from the scope again and returns a new
                // instance.
                return new DefaultGameRepository((OrderApi) scope.get(null, null, Reflection.getOrCreateKotlinClass(OrderApi.class)));
        }
    }
}
