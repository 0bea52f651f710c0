package app.di;

import app.account.analytics.DeleteAccountEvents;

import app.tracking.BrandEventTracker;

import app.brand2.BrandListProvider;

import app.brand2.BrandOperations;

import app.state2.SourceHolder;

import app.wallet3.WalletPagerFactory;

import brand.presentation.BrandViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import wallet2.WalletApi;

/**
 * Koin definition lambda building view models and helpers by factoryId.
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
            case 0:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new BrandViewModel((BrandOperations) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandOperations.class)), (BrandListProvider) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandListProvider.class)), (BrandEventTracker) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandEventTracker.class)));
            case 1:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new WalletPagerFactory((WalletApi) factory.a(null, null, Reflection.getOrCreateKotlinClass(WalletApi.class)));
            // Any id other than 0 or 1 builds SourceHolder.
            default:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // SourceHolder takes DeleteAccountEvents from the scope by type alone.
                return new SourceHolder((DeleteAccountEvents) factory.a(null, null, Reflection.getOrCreateKotlinClass(DeleteAccountEvents.class)));
        }
    }
}
