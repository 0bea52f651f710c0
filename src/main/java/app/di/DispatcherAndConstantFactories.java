package app.di;

import app.wallet.DefaultWalletCustomerIdUseCase;
import app.wallet3.WalletStateHolder;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import network.connectivity.DefaultInternetConnectivityNotifier;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Koin definition lambda; ids 0 and the default are singles, id 1 is a factory.
 *
 * Only the kind the app uses is here; the other kinds are in DispatcherAndConstantFactoriesUnused.java, kept out of the build.
 */
public final class DispatcherAndConstantFactories implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public DispatcherAndConstantFactories(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope koinScope = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        switch (this.factoryId) {
            case 1:
                Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new DefaultWalletCustomerIdUseCase((WalletStateHolder) koinScope.get(Reflection.getOrCreateKotlinClass(WalletStateHolder.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Returns the class-wide instance instead of constructing one, so every container
                // shares the same notifier.
                return DefaultInternetConnectivityNotifier.Companion.getInstance();
        }
    }
}
