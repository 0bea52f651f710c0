package app.di;

import app.account.analytics.DeleteAccountEvents;

import app.state2.SourceHolder;

import app.wallet3.WalletPagerFactory;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import wallet2.WalletApi;

/**
 * Koin definition lambda building view models and helpers by factoryId.
 *
 * Only the kinds the app uses are here; kind 0 is in ViewModelFactoriesUnused.java, kept out of the build.
 */
public final class ViewModelFactories implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public ViewModelFactories(int factoryId) {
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
                return new WalletPagerFactory((WalletApi) factory.get(Reflection.getOrCreateKotlinClass(WalletApi.class), null, null));
            // Any other id builds SourceHolder.
            default:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // SourceHolder takes DeleteAccountEvents from the scope by type alone.
                return new SourceHolder((DeleteAccountEvents) factory.get(Reflection.getOrCreateKotlinClass(DeleteAccountEvents.class), null, null));
        }
    }
}
