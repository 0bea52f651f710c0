package app.di.network;

import address.AddressRepository;

import analytics5.SuspendingAnalyticsEngine;

import app.api.SessionStore;
import app.basket.repository.BasketRepository;
import app.cache2.AppCacheRepository;
import app.product2.RefreshListener;
import app.store2.Store;
import app.wallet3.WalletRepository;

import category.CategoriesRepository;

import eligibility.data.EligibilityRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import session.usecase.DefaultClearSession;

/**
 * Definition lambdas of the session module (NetworkModule) that are in no file; only the one whose
 * definition the build holds is here.
 */
public final class SessionDefinitions {

    /** Builds DefaultClearSession over the stores and repositories it clears, each from Koin. */
    public static final class ClearSessionFactory implements Function2 {
        @Override
        public final Object invoke(Object scope, Object parameters) {
            Scope factory = (Scope) scope;
            Intrinsics.checkNotNullParameter(factory, "$this$factory");
            Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
            return new DefaultClearSession((SessionStore) factory.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null),
                    (EligibilityRepository) factory.get(Reflection.getOrCreateKotlinClass(EligibilityRepository.class), null, null),
                    (AddressRepository) factory.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null),
                    (WalletRepository) factory.get(Reflection.getOrCreateKotlinClass(WalletRepository.class), null, null),
                    (AppCacheRepository) factory.get(Reflection.getOrCreateKotlinClass(AppCacheRepository.class), null, null),
                    (BasketRepository) factory.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null),
                    (RefreshListener) factory.get(Reflection.getOrCreateKotlinClass(RefreshListener.class), null, null),
                    (CategoriesRepository) factory.get(Reflection.getOrCreateKotlinClass(CategoriesRepository.class), null, null),
                    (Store) factory.get(Reflection.getOrCreateKotlinClass(Store.class), null, null),
                    (SuspendingAnalyticsEngine) factory.get(Reflection.getOrCreateKotlinClass(SuspendingAnalyticsEngine.class), null, null));
        }
    }
}
