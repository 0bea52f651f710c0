package app.di;

import app.config.BackendUrl;
import address.AddressRepository;

import app.api.BackendApi;

import app.api.SessionStore;

import app.brand.DefaultBrandsRepository;

import app.cache2.RemoteConfig;

import app.campaign.CookieStore;

import app.device.ConfigSource;

import app.store2.Store;

import app.wallet.WalletStorage;

import brand.gateway.BrandGateway;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import network.connectivity.ClientTransport;

import network.connectivity.ConnectivityLogger;

import network.connectivity.HttpClientBuilder;

import network.connectivity.InternetConnectivityNotifier;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import shared.brand.local.BrandLocalDataSource;

/**
 * Koin definition lambda; the default branch builds the HTTP client for the shop backend.
 */
public final class BackendApiClientFactories implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public BackendApiClientFactories(int factoryId) {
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
                return new DefaultBrandsRepository((BackendApi) factory.a(null, null, Reflection.getOrCreateKotlinClass(BackendApi.class)), (BrandGateway) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandGateway.class)), (SessionStore) factory.a(null, null, Reflection.getOrCreateKotlinClass(SessionStore.class)), (AddressRepository) factory.a(null, null, Reflection.getOrCreateKotlinClass(AddressRepository.class)), (Store) factory.a(null, null, Reflection.getOrCreateKotlinClass(Store.class)), (BrandLocalDataSource) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandLocalDataSource.class)));
            case 1:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new WalletStorage((RemoteConfig) factory.a(null, null, Reflection.getOrCreateKotlinClass(RemoteConfig.class)), (lr.c_2) factory.a(null, null, Reflection.getOrCreateKotlinClass(lr.c_2.class)));
            default:
                // A single definition: one client, cookie store and pin set for the container.
                Intrinsics.checkNotNullParameter(factory, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                ConfigSource configSource = (ConfigSource) factory.a(null, null, Reflection.getOrCreateKotlinClass(ConfigSource.class));
                HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
                // ClientConfig comes from its own single, so all clients share the same device
                // details.
                httpClientBuilder.clientConfig = (HttpClientBuilder.ClientConfig) factory.a(null, null, Reflection.getOrCreateKotlinClass(HttpClientBuilder.ClientConfig.class));
                httpClientBuilder.transport = (ClientTransport) factory.a(null, null, Reflection.getOrCreateKotlinClass(ClientTransport.class));
                httpClientBuilder.configSource = configSource;
                // Each client gets its own CookieStore, so cookies are not shared with the payment
                // client.
                httpClientBuilder.cookieStore = new CookieStore((ConnectivityLogger) factory.a(null, null, Reflection.getOrCreateKotlinClass(ConnectivityLogger.class)));
                httpClientBuilder.connectivityNotifier = (InternetConnectivityNotifier) factory.a(null, null, Reflection.getOrCreateKotlinClass(InternetConnectivityNotifier.class));
                // Base URL and host must name the same server, and the pin string is checked
                // against it. The trailing 384 is passed unchanged.
                httpClientBuilder.settings = new HttpClientBuilder.ClientSettings(BackendUrl.resolve("https://api.shopfront.example/"), BackendUrl.host("api.shopfront.example"), true, true, false, true, 0, cd.b_2.j("sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI="), 384);
                // build() runs after every field is set; an unset field reaches the builder as
                // null.
                return httpClientBuilder.build();
        }
    }
}
