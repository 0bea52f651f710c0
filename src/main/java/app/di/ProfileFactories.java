package app.di;

import app.wallet.DefaultCreateOrGetWalletDetailsFlowUseCase;
import app.wallet.WalletCustomerIdFlowUseCase;
import app.wallet.WalletBalanceFlow;
import app.wallet3.WalletStateHolder;
import app.wallet3.WalletRepository;
import analytics5.AnalyticsEngine;

import analytics6.AnalyticsLogger;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Koin definition lambda selecting one of three bindings by factoryId.
 *
 * Only the kind the app uses is here; the other kinds are in ProfileFactoriesUnused.java, kept out of the build.
 */
public final class ProfileFactories implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public ProfileFactories(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        switch (this.factoryId) {
            case 1:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Four wallet dependencies are resolved by type with no qualifier.
                return new DefaultCreateOrGetWalletDetailsFlowUseCase((WalletCustomerIdFlowUseCase) factory.get(Reflection.getOrCreateKotlinClass(WalletCustomerIdFlowUseCase.class), null, null), (WalletBalanceFlow) factory.get(Reflection.getOrCreateKotlinClass(WalletBalanceFlow.class), null, null), (WalletStateHolder) factory.get(Reflection.getOrCreateKotlinClass(WalletStateHolder.class), null, null), (WalletRepository) factory.get(Reflection.getOrCreateKotlinClass(WalletRepository.class), null, null));
            default:
                // A single definition, so one AnalyticsLogger wraps the AnalyticsEngine for the
                // container.
                Intrinsics.checkNotNullParameter(factory, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new AnalyticsLogger((AnalyticsEngine) factory.get(Reflection.getOrCreateKotlinClass(AnalyticsEngine.class), null, null));
        }
    }
}
