package app.di7;

import app.catalog.remote.DefaultFeatureFlagRepository;

import app.api.BazaarApi;

import app.store2.Store;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Koin definition lambdas chosen by factoryId. 0 builds the game repository. Any other id builds
 * the feature flag repository.
 *
 * Only the kind the app uses is here; the other kinds are in DefinitionFactoryAUnused.java, kept out of the build.
 */
public final class DefinitionFactoryA implements Function2 {
    public final int factoryId;

    public DefinitionFactoryA(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        int id = this.factoryId;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        switch (id) {
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new DefaultFeatureFlagRepository((BazaarApi) scope.get(Reflection.getOrCreateKotlinClass(BazaarApi.class), null, null), (Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null));
        }
    }
}
