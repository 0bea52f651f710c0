package app.di;

import app.config.BackendUrl;

import app.campaign.CookieStore;

import app.device.ConfigSource;

import app.di2.AppComponent;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import network.connectivity.ClientTransport;

import network.connectivity.ConnectivityLogger;

import network.connectivity.HttpClientBuilder;

import network.connectivity.InternetConnectivityNotifier;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import wallet.DefaultWalletLocalDataSource;

import app.basket.local.BasketCache;

import app.brand.BrandApi;

import app.brand2.BrandListUseCase;

import app.tracking.BrandEventTracker;

/**
 * Koin definition lambda; the default branch builds the HTTP client for the payment host.

 */
public final class PaymentApiClientFactories implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public PaymentApiClientFactories(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope koinScope = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        switch (this.factoryId) {
            case 0:
                Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new BrandListUseCase((BasketCache) koinScope.get(Reflection.getOrCreateKotlinClass(BasketCache.class), null, null), (BrandEventTracker) koinScope.get(Reflection.getOrCreateKotlinClass(BrandEventTracker.class), null, null), (BrandApi) koinScope.get(Reflection.getOrCreateKotlinClass(BrandApi.class), null, null));
            case 1:
                // A single definition, so one wallet local data source is shared.
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new DefaultWalletLocalDataSource((AppComponent) koinScope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null));
            // Any id other than 0 or 1 builds the payment client. It mirrors the backend client's
            // setup except for host settings.
            default:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                ConfigSource configSource = (ConfigSource) koinScope.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null);
                HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
                httpClientBuilder.clientConfig = (HttpClientBuilder.ClientConfig) koinScope.get(Reflection.getOrCreateKotlinClass(HttpClientBuilder.ClientConfig.class), null, null);
                httpClientBuilder.transport = (ClientTransport) koinScope.get(Reflection.getOrCreateKotlinClass(ClientTransport.class), null, null);
                httpClientBuilder.configSource = configSource;
                // This client gets a new CookieStore of its own, so it does not share session
                // cookies with the backend client.
                httpClientBuilder.cookieStore = new CookieStore((ConnectivityLogger) koinScope.get(Reflection.getOrCreateKotlinClass(ConnectivityLogger.class), null, null));
                httpClientBuilder.connectivityNotifier = (InternetConnectivityNotifier) koinScope.get(Reflection.getOrCreateKotlinClass(InternetConnectivityNotifier.class), null, null);
                // Same flags and pin string as the backend client but a different host. Changing
                // one client's pin or flags leaves the other unchanged.
                httpClientBuilder.settings = new HttpClientBuilder.ClientSettings(BackendUrl.resolve("https://api.paydesk.example/"), BackendUrl.host("api.paydesk.example"), true, true, false, true, 0, CollectionsKt.listOf("sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI="), 384);
                return httpClientBuilder.build();
        }
    }
}
