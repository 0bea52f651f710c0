package app.di;

import address.AddressRepository;

import analytics6.AnalyticsTracker;

import app.api.BackendApi;

import app.api.SessionStore;

import app.brand.BrandProductsStore;

import app.brand.BrandsPagingRepositoryImpl;

import app.cache2.AppCacheRepository;

import app.device.ConfigSource;

import basket.usecase.ProductRepository;

import com.google.firebase.firestore.FirebaseFirestore;

import device.status.DefaultAppSetup;

import firestore.cache.CachingDocumentFetcher;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

/**
 * Koin definition lambda chosen by factoryId; ids must stay aligned with their registration.
 */
public final class FirestoreAndOrderFactories implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public FirestoreAndOrderFactories(int factoryId) {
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
                return new BrandsPagingRepositoryImpl((BackendApi) factory.a(null, null, Reflection.getOrCreateKotlinClass(BackendApi.class)), (SessionStore) factory.a(null, null, Reflection.getOrCreateKotlinClass(SessionStore.class)), (AddressRepository) factory.a(null, null, Reflection.getOrCreateKotlinClass(AddressRepository.class)), (BrandProductsStore) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandProductsStore.class)), (ProductRepository) factory.a(null, null, Reflection.getOrCreateKotlinClass(ProductRepository.class)));
            case 1:
                // A single definition, so the Firestore-backed fetcher and its cache are shared
                // across the container.
                Intrinsics.checkNotNullParameter(factory, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // FirebaseFirestore.getInstance() returns the default app's instance; Firebase
                // must be initialised before this single is first resolved.
                return new CachingDocumentFetcher(new B6.m_2(FirebaseFirestore.getInstance()));
            // Any id other than 0 or 1 builds DefaultAppSetup.
            default:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new DefaultAppSetup((ConfigSource) factory.a(null, null, Reflection.getOrCreateKotlinClass(ConfigSource.class)), (AppCacheRepository) factory.a(null, null, Reflection.getOrCreateKotlinClass(AppCacheRepository.class)), (AnalyticsTracker) factory.a(null, null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class)));
        }
    }
}
