/*
 * Koin factory body whose factoryId picks one of two objects, both new per call. Id 0 builds a
 * BrandsPagingRepositoryImpl from five dependencies. Any other id, 1 and negatives included,
 * builds a DefaultAppSetup from ConfigSource, AppCacheRepository and AnalyticsTracker. Each
 * argument comes from a call on the scope given the wanted Kotlin class and is cast back to that
 * class.
 */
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
 * Kind 0 and the default of FirestoreAndOrderFactories, verbatim (kind 1 is in the class): their
 * classes are out of the build. Kept out of the build (build-exclude.txt).
 */
public final class FirestoreAndOrderFactoriesUnused implements Function2 {
    public final int factoryId;

    public FirestoreAndOrderFactoriesUnused(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Both casts throw ClassCastException if Koin passes anything but a Scope and a
        // ParametersHolder.
        Scope factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        switch (this.factoryId) {
            case 0:
                // The null checks come before every fetch and are labelled with the factory
                // block's receiver and its parameter.
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // There are five fetches in argument order: backend client, session, addresses,
                // brand products store and product repository. A failure stops the rest.
                return new BrandsPagingRepositoryImpl((BackendApi) factory.a(null, null, Reflection.getOrCreateKotlinClass(BackendApi.class)), (SessionStore) factory.a(null, null, Reflection.getOrCreateKotlinClass(SessionStore.class)), (AddressRepository) factory.a(null, null, Reflection.getOrCreateKotlinClass(AddressRepository.class)), (BrandProductsStore) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandProductsStore.class)), (ProductRepository) factory.a(null, null, Reflection.getOrCreateKotlinClass(ProductRepository.class)));
            // Any id other than 0 or 1 builds DefaultAppSetup.
            default:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // There are three fetches in argument order, and the same rule as case 0 applies:
                // a failing fetch stops construction.
                return new DefaultAppSetup((ConfigSource) factory.a(null, null, Reflection.getOrCreateKotlinClass(ConfigSource.class)), (AppCacheRepository) factory.a(null, null, Reflection.getOrCreateKotlinClass(AppCacheRepository.class)), (AnalyticsTracker) factory.a(null, null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class)));
        }
    }
}
