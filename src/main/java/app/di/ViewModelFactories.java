/*
 * Builds, for Koin, a brand view model for id 0, a wallet pager factory for id 1, and for any
 * other id a SourceHolder over the delete-account events. Every branch null-checks the scope and
 * parameters and then resolves the unnamed binding of each dependency from the scope.
 */
package app.di;

import app.account.analytics.DeleteAccountEvents;

import app.state2.SourceHolder;

import app.brand2.BrandListProvider;

import app.tracking.BrandEventTracker;

import brand.presentation.BrandViewModel;

import app.wallet3.WalletPagerFactory;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import wallet2.WalletApi;

public final class ViewModelFactories implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public ViewModelFactories(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope koinScope = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // The parameter holder is checked but never read, so values passed at lookup time reach
        // none of these objects.
        switch (this.factoryId) {
            case 0:
                Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new BrandViewModel((BrandListProvider) koinScope.get(Reflection.getOrCreateKotlinClass(BrandListProvider.class), null, null), (BrandEventTracker) koinScope.get(Reflection.getOrCreateKotlinClass(BrandEventTracker.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The pager factory receives only the WalletApi binding and no other dependency.
                return new WalletPagerFactory((WalletApi) koinScope.get(Reflection.getOrCreateKotlinClass(WalletApi.class), null, null));
            // Any other id builds SourceHolder.
            default:
                Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new SourceHolder((DeleteAccountEvents) koinScope.get(Reflection.getOrCreateKotlinClass(DeleteAccountEvents.class), null, null));
        }
    }
}
