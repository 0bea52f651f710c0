package app.di;

import app.brand.BrandProductsStore;

import app.brand2.SubCategoryFilterProvider;

import app.wallet3.DefaultWalletRepository;

import clock.Clock2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import wallet.WalletLocalDataSource;

/**
 * Koin definition lambda with two bindings chosen by factoryId.
 */
public final class SubCategoryAndWalletFactories implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public SubCategoryAndWalletFactories(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        switch (this.factoryId) {
            case 0:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new SubCategoryFilterProvider((BrandProductsStore) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandProductsStore.class)));
            // Every id except 0 builds DefaultWalletRepository, so an unexpected id does not fail.
            default:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Both dependencies are resolved by type from the enclosing scope, without a
                // qualifier.
                return new DefaultWalletRepository((WalletLocalDataSource) factory.a(null, null, Reflection.getOrCreateKotlinClass(WalletLocalDataSource.class)), (Clock2) factory.a(null, null, Reflection.getOrCreateKotlinClass(Clock2.class)));
        }
    }
}
