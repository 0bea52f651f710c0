package app.di;

import basket.usecase.ProductRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import search.data.ProductSearchRepository;

import search.usecase.ProductSearchFlowUseCase;

/**
 * Koin definition lambda whose factoryId chooses the binding built; ids must match the order used
 * where the module registers them.
 *
 * Only the kind the app uses (1, the search's product use case) is here; the other kinds are in
 * SecondaryServiceFactoriesUnused.java, kept out of the build.
 */
public final class SecondaryServiceFactories implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public SecondaryServiceFactories(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Receiver scope and injection parameters arrive untyped from Koin and are cast here.
        Scope koinScope = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ProductSearchFlowUseCase((ProductSearchRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProductSearchRepository.class), null, null), (ProductRepository) koinScope.get(Reflection.getOrCreateKotlinClass(ProductRepository.class), null, null));
    }
}
