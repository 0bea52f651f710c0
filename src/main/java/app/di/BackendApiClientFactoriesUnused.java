/*
 * Koin definition body whose factoryId picks one of two objects, each new per call. Id 0 builds a
 * DefaultBrandsRepository from six dependencies. Id 1 and every other id, negatives included,
 * build a WalletStorage from RemoteConfig and one further dependency. Each argument comes from a
 * call on the scope given the wanted Kotlin class and is cast back to that class.
 */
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
 * The kinds of BackendApiClientFactories that the app does not use (the kind it uses stays in BackendApiClientFactories). Kept out of the build.
 *
 * Koin definition lambda; the default branch builds the HTTP client for the shop backend.
 */
public final class BackendApiClientFactoriesUnused implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public BackendApiClientFactoriesUnused(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Both casts throw ClassCastException unless Koin passes a Scope and a ParametersHolder.
        Scope factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        switch (this.factoryId) {
            case 0:
                // The null checks run before any fetch and are labelled with the factory block's
                // receiver and its parameter.
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // The six fetches run in argument order, so if one throws, the later ones are
                // never made and no repository is returned.
                return new DefaultBrandsRepository((BackendApi) factory.a(null, null, Reflection.getOrCreateKotlinClass(BackendApi.class)), (BrandGateway) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandGateway.class)), (SessionStore) factory.a(null, null, Reflection.getOrCreateKotlinClass(SessionStore.class)), (AddressRepository) factory.a(null, null, Reflection.getOrCreateKotlinClass(AddressRepository.class)), (Store) factory.a(null, null, Reflection.getOrCreateKotlinClass(Store.class)), (BrandLocalDataSource) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandLocalDataSource.class)));
            case 1:
            default:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Same pattern with two fetches; the second result is cast as lr.c_2 and passed on
                // unchanged.
                return new WalletStorage((RemoteConfig) factory.a(null, null, Reflection.getOrCreateKotlinClass(RemoteConfig.class)), (lr.c_2) factory.a(null, null, Reflection.getOrCreateKotlinClass(lr.c_2.class)));
        }
    }
}
