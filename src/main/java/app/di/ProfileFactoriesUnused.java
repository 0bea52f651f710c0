/*
 * Supplies a Koin definition as a Function2 object. Koin calls invoke with the resolving scope and
 * the injection parameters, and the factoryId fixed at construction decides which object is built.
 * Kind 0 builds a BrandNavigationViewModel2 from a BrandSearchRepository and a BrandEventTracker
 * obtained through the scope, each cast to the type the constructor needs.
 */
package app.di;

import analytics5.AnalyticsEngine;

import analytics6.AnalyticsLogger;

import app.tracking.BrandEventTracker;

import app.brand2.BrandSearchRepository;

import app.wallet.DefaultCreateOrGetWalletDetailsFlowUseCase;

import app.wallet.WalletBalanceFlow;

import app.wallet.WalletCustomerIdFlowUseCase;

import app.wallet3.WalletRepository;

import app.wallet3.WalletStateHolder;

import brand.presentation.BrandNavigationViewModel2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * The kinds of ProfileFactories that the app does not use (the kind it uses stays in ProfileFactories). Kept out of the build.
 *
 * Koin definition lambda selecting one of three bindings by factoryId.
 */
public final class ProfileFactoriesUnused implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    /**
     * The id is stored once and never changes, so a given instance always yields the same kind of
     * binding.
     */
    public ProfileFactoriesUnused(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        switch (this.factoryId) {
            case 0:
                // The label strings only name the argument in the error raised when the receiver
                // or the parameters holder passed in is null.
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new BrandNavigationViewModel2((BrandSearchRepository) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandSearchRepository.class)), (BrandEventTracker) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandEventTracker.class)));
            // Any id other than 0 or 1 builds the analytics logger.
        }
    }
}
