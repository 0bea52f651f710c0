package app.di;

import app.wallet3.DefaultWalletRepository;

import clock.Clock;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import wallet.WalletLocalDataSource;

/**
 * Koin definition lambda with two bindings chosen by factoryId.
 *
 * Only the kind the app uses is here; the other kinds are in SubCategoryAndWalletFactoriesUnused.java, kept out of the build.
 */
public final class SubCategoryAndWalletFactories implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public SubCategoryAndWalletFactories(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope koinScope = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        switch (this.factoryId) {
            // Every id except 0 builds DefaultWalletRepository, so an unexpected id does not fail.
            default:
                Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Both dependencies are resolved by type from the enclosing scope, without a
                // qualifier.
                return new DefaultWalletRepository((WalletLocalDataSource) koinScope.get(Reflection.getOrCreateKotlinClass(WalletLocalDataSource.class), null, null), (Clock) koinScope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null));
        }
    }
}
