/*
 * Builds one of several Koin bindings from a single Function2 object, choosing by the factoryId
 * given at construction. Koin passes the scope and the parameters holder to invoke, and each case
 * checks that both are non-null before building its object. Every constructor argument obtained
 * through the scope is cast to the parameter type the constructor needs, so a binding of another
 * type fails with ClassCastException. Case 0 yields a BrandCategoryRepository, case 2 a
 * DefaultResendOtp, case 3 a config value, and every other id a WalletDetailsFlowUseCase.
 */
package app.di;

import app.config.ConfigBuilders;

import app.di2.AppComponent;

import app.wallet.WalletBalanceFlowProvider;

import app.wallet.WalletDetailsFlowUseCase;

import app.wallet3.WalletRepository;

import basket.usecase.ProductRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import search.data.ProductSearchRepository;

import search.usecase.ProductSearchFlowUseCase;

import session.data.SessionRepository;

import session.usecase.DefaultResendOtp;

import shared.brand.local.BrandCategoryRepository;

/**
 * Koin definition lambda whose factoryId chooses the binding built; ids must match the order used
 * where the module registers them.
 *
 * The kinds of SecondaryServiceFactories that nothing in the build creates (kind 1 is in SecondaryServiceFactories); kept out of the build.
 */
public final class SecondaryServiceFactoriesUnused implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public SecondaryServiceFactoriesUnused(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Receiver scope and injection parameters arrive untyped from Koin and are cast here.
        Scope factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        switch (this.factoryId) {
            case 0:
                // The "$this$factory" label is only text in the failure message; it does not
                // change how the binding is registered.
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // If the AppComponent binding found is of another type, the cast raises
                // ClassCastException here, when the repository is requested rather than when the
                // module loads.
                return new BrandCategoryRepository((AppComponent) factory.a(null, null, Reflection.getOrCreateKotlinClass(AppComponent.class)));
            case 2:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new DefaultResendOtp((SessionRepository) factory.a(null, null, Reflection.getOrCreateKotlinClass(SessionRepository.class)));
            case 3:
                // A single definition, built once per container; the ConfigBuilders argument 3
                // selects a variant of that class.
                Intrinsics.checkNotNullParameter(factory, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // A new ConfigBuilders is created on every call for this id, and whatever the call
                // returns is handed back unchanged.
                return lr.o_2.a(new ConfigBuilders(3));
            // Any id outside 0 to 3 falls through to the wallet use case rather than raising an
            // error.
            default:
                // Id 1, like any negative id or any id above 3, lands here; for example, factoryId
                // 1 or 7 returns a WalletDetailsFlowUseCase.
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Both dependencies come from the scope by type with no qualifier or parameters.
                return new WalletDetailsFlowUseCase((WalletBalanceFlowProvider) factory.a(null, null, Reflection.getOrCreateKotlinClass(WalletBalanceFlowProvider.class)), (WalletRepository) factory.a(null, null, Reflection.getOrCreateKotlinClass(WalletRepository.class)));
        }
    }
}
