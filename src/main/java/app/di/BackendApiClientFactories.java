/*
 * Builds the HTTP client for the shop backend host for Koin. The switch has only a default branch,
 * so every factoryId gives the same kind of client. It reads the device configuration and other
 * network services from the scope and sets them on a new HttpClientBuilder. It then attaches the
 * host settings with a one-entry pin list and calls build.
 */
package app.di;

import app.config.BackendUrl;

import app.campaign.CookieStore;

import app.device.ConfigSource;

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

/**
 * Koin definition lambda; the default branch builds the HTTP client for the shop backend.
 *
 * Only the kind the app uses is here; the other kinds are in BackendApiClientFactoriesUnused.java, kept out of the build.
 */
public final class BackendApiClientFactories implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public BackendApiClientFactories(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope koinScope = (Scope) scope;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // There are no case labels, so the id has no effect here.
        switch (this.factoryId) {
            default:
                Intrinsics.checkNotNullParameter(koinScope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                ConfigSource configSource = (ConfigSource) koinScope.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null);
                HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
                // The client configuration comes from its own binding in the scope and is not
                // built from configSource here.
                httpClientBuilder.clientConfig = (HttpClientBuilder.ClientConfig) koinScope.get(Reflection.getOrCreateKotlinClass(HttpClientBuilder.ClientConfig.class), null, null);
                httpClientBuilder.transport = (ClientTransport) koinScope.get(Reflection.getOrCreateKotlinClass(ClientTransport.class), null, null);
                httpClientBuilder.configSource = configSource;
                // Each run of this branch makes a new CookieStore. The client does not share
                // cookie state with any other client that makes its own store.
                httpClientBuilder.cookieStore = new CookieStore((ConnectivityLogger) koinScope.get(Reflection.getOrCreateKotlinClass(ConnectivityLogger.class), null, null));
                httpClientBuilder.connectivityNotifier = (InternetConnectivityNotifier) koinScope.get(Reflection.getOrCreateKotlinClass(InternetConnectivityNotifier.class), null, null);
                // The URL and the host string name the same host and have to change together. The
                // pin list holds one entry.
                httpClientBuilder.settings = new HttpClientBuilder.ClientSettings(BackendUrl.resolve("https://api.shopfront.example/"), BackendUrl.host("api.shopfront.example"), true, true, false, true, 0, CollectionsKt.listOf("sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI="), 384);
                // build runs only after every field above is set, so the returned client reflects
                // the whole builder state.
                return httpClientBuilder.build();
        }
    }
}
