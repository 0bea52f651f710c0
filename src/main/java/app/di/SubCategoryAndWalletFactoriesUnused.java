/*
 * Serves as a Koin definition object whose factoryId, fixed at construction, picks the binding
 * built when Koin calls invoke with a scope and parameters. Id 0 returns a new
 * SubCategoryFilterProvider built around a BrandProductsStore, cast from the result of the scope
 * call, after both arguments pass the null checks.
 */
package app.di;

import app.brand.BrandProductsStore;

import app.brand2.SubCategoryFilterProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * The kinds of SubCategoryAndWalletFactories that the app does not use (the kind it uses stays in SubCategoryAndWalletFactories). Kept out of the build.
 *
 * Koin definition lambda with two bindings chosen by factoryId.
 */
public final class SubCategoryAndWalletFactoriesUnused implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public SubCategoryAndWalletFactoriesUnused(int factoryId) {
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
        }
        // Any other id, such as 1, throws IllegalStateException with the id in its message instead
        // of returning null.
        throw new IllegalStateException("Unknown factoryId: " + this.factoryId);
    }
}
