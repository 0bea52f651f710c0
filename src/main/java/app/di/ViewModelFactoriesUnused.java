package app.di;

import app.tracking.BrandEventTracker;

import app.brand2.BrandListProvider;

import app.brand2.BrandOperations;

import brand.presentation.BrandViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Kind 0 of ViewModelFactories, which nothing in the app creates (moved here verbatim; stays out of the
 * build, see build-exclude.txt). Kind 1 and the default stay in ViewModelFactories.
 *
 * Koin definition lambda building view models and helpers by factoryId.
 */
public final class ViewModelFactoriesUnused implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public ViewModelFactoriesUnused(int factoryId) {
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
                return new BrandViewModel((BrandOperations) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandOperations.class)), (BrandListProvider) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandListProvider.class)), (BrandEventTracker) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandEventTracker.class)));
        }
    }
}
