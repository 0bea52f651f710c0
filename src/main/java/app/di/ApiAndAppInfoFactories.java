/*
 * Builds one of three objects for Koin, chosen by factoryId: the all-brands list view model, the
 * wallet external repository, or the app and device configuration for HTTP clients. Each branch
 * casts the two arguments to the Koin scope and parameter holder, checks that they are not null,
 * resolves its dependencies from the scope by class and returns the object it builds.
 */
package app.di;

import app.wallet3.DefaultWalletExternalRepository;
import wallet2.WalletApi;
import app.wallet3.WalletRepository;
import app.api.SessionStore;
import dates.DateHelper;
import clock.Clock;
import app.device.ConfigSource;
import app.brand2.BrandSearchRepository;
import app.tracking.BrandEventTracker;
import brand.presentation.DefaultAllBrandsListViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import network.connectivity.HttpClientBuilder;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Koin definition lambda; ids 0 to 2 are factories and the default builds the shared HTTP client
 * configuration.
 *
 * Only the kinds the app uses are here; the other kinds are in ApiAndAppInfoFactoriesUnused.java, kept out of the build.
 */
public final class ApiAndAppInfoFactories implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    /**
     * The id is set once here, so an instance takes the same branch in invoke on every call.
     */
    public ApiAndAppInfoFactories(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope koinScope = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // Ids 0 and 1 have their own cases, and every other id reaches the default branch.
        switch (this.factoryId) {
            case 0:
                Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Both dependencies are resolved with no qualifier and no parameters, so each
                // comes from the unnamed binding of its class, and Koin throws if there is none.
                return new DefaultAllBrandsListViewModel((BrandSearchRepository) koinScope.get(Reflection.getOrCreateKotlinClass(BrandSearchRepository.class), null, null), (BrandEventTracker) koinScope.get(Reflection.getOrCreateKotlinClass(BrandEventTracker.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new DefaultWalletExternalRepository((WalletApi) koinScope.get(Reflection.getOrCreateKotlinClass(WalletApi.class), null, null), (WalletRepository) koinScope.get(Reflection.getOrCreateKotlinClass(WalletRepository.class), null, null), (SessionStore) koinScope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null), (DateHelper) koinScope.get(Reflection.getOrCreateKotlinClass(DateHelper.class), null, null), (Clock) koinScope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null));
            default:
                // The $this$single label only names the receiver in the message thrown when it is
                // null.
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                ConfigSource configSource = (ConfigSource) koinScope.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null);
                // The platform field is the fixed string Android, and the other five come from the
                // one ConfigSource fetched above.
                return new HttpClientBuilder.ClientConfig(configSource.getAppVersion(), configSource.getAppBuild(), configSource.getDeviceModel(), "Android", configSource.getLocale(), configSource.getTimeZone());
        }
    }
}
