package app.di;

import app.config.BackendUrl;
import app.basket.local.BasketCache;

import app.brand.BrandApi;

import app.tracking.BrandEventTracker;

import app.brand2.BrandListUseCase;

import app.campaign.CookieStore;

import app.device.ConfigSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import network.connectivity.ClientTransport;

import network.connectivity.ConnectivityLogger;

import network.connectivity.HttpClientBuilder;

import network.connectivity.InternetConnectivityNotifier;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * The kinds of PaymentApiClientFactories that the app does not use (the kind it uses stays in PaymentApiClientFactories). Kept out of the build.
 *
 * Koin definition lambda; the default branch builds the HTTP client for the payment host.
 */
public final class PaymentApiClientFactoriesUnused implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public PaymentApiClientFactoriesUnused(int factoryId) {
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
                return new BrandListUseCase((BasketCache) factory.a(null, null, Reflection.getOrCreateKotlinClass(BasketCache.class)), (BrandEventTracker) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandEventTracker.class)), (BrandApi) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandApi.class)));
        }
    }
}
