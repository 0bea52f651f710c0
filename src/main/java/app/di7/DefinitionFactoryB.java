package app.di7;

import app.catalog.remote.FeatureFlagRepository;

import app.api.SessionStore;

import app.navigation2.DefaultGetFeatureFlagUseCase;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Id 0 builds the order data source. Any other id builds the feature flag use case, which needs
 * both a repository and a session store registered.
 *
 * Only the kind the app uses is here; the other kinds are in DefinitionFactoryBUnused.java, kept out of the build.
 */
public final class DefinitionFactoryB implements Function2 {
    public final int factoryId;

    public DefinitionFactoryB(int factoryId) {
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
                return new DefaultGetFeatureFlagUseCase((FeatureFlagRepository) scope.get(Reflection.getOrCreateKotlinClass(FeatureFlagRepository.class), null, null), (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null));
        }
    }
}
