/*
 * Builds, for Koin, the wallet details flow use case for id 1 or, for any other id, an
 * AnalyticsLogger over the analytics engine. Each branch casts and null-checks the scope and
 * parameters, then resolves the unnamed binding of each dependency from the scope.
 */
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
        Scope koinScope = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // Only id 1 has its own case, so 0, 2 and any other value reach the default branch.
        switch (this.factoryId) {
            case 1:
                Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Four wallet dependencies are resolved in the constructor's order, each from its
                // unnamed binding. If any binding is missing, Koin throws before the use case is
                // made.
                return new DefaultCreateOrGetWalletDetailsFlowUseCase((WalletCustomerIdFlowUseCase) koinScope.get(Reflection.getOrCreateKotlinClass(WalletCustomerIdFlowUseCase.class), null, null), (WalletBalanceFlow) koinScope.get(Reflection.getOrCreateKotlinClass(WalletBalanceFlow.class), null, null), (WalletStateHolder) koinScope.get(Reflection.getOrCreateKotlinClass(WalletStateHolder.class), null, null), (WalletRepository) koinScope.get(Reflection.getOrCreateKotlinClass(WalletRepository.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The logger wraps whichever AnalyticsEngine the scope resolves.
                return new AnalyticsLogger((AnalyticsEngine) koinScope.get(Reflection.getOrCreateKotlinClass(AnalyticsEngine.class), null, null));
        }
    }
}
