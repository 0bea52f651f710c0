/*
 * Supplies Koin definition bodies chosen by factoryId. Id 0 builds an order history provider, id 1
 * an instrument list adapter, and any other id the profile fetch use case. Every dependency comes
 * from the scope by type, except the error reporter, which is built fresh on each call around the
 * scoped analytics tracker.
 */
package app.di7;

import app.order.data.OrderRepository;

import payment.PaymentInstrumentApi;

import payment.instrument.ListInstrumentsAdapter;

import order.detail.DefaultOrderHistoryProvider;

import app.profile2.ProfileRepository;

import analytics7.ProfileErrorReporter;

import analytics6.AnalyticsTracker;

import address.AddressRepository;

import app.cache2.AppCacheRepository;

import customer.profile.DefaultFetchProfileUseCase;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DefinitionFactoryF implements Function2 {
    /**
     * Set once. Ids other than 0 and 1 all fall through to the default branch.
     */
    public final int factoryId;

    public DefinitionFactoryF(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        int id = this.factoryId;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Each invoke returns a new object, and nothing is cached here.
                return new DefaultOrderHistoryProvider((OrderRepository) scope.get(null, null, Reflection.getOrCreateKotlinClass(OrderRepository.class)));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new ListInstrumentsAdapter((PaymentInstrumentApi) scope.get(null, null, Reflection.getOrCreateKotlinClass(PaymentInstrumentApi.class)));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Resolves four types from the scope, so a missing registration for any of them
                // fails this definition.
                return new DefaultFetchProfileUseCase((ProfileRepository) scope.get(null, null, Reflection.getOrCreateKotlinClass(ProfileRepository.class)), new ProfileErrorReporter((AnalyticsTracker) scope.get(null, null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class))), (AddressRepository) scope.get(null, null, Reflection.getOrCreateKotlinClass(AddressRepository.class)), (AppCacheRepository) scope.get(null, null, Reflection.getOrCreateKotlinClass(AppCacheRepository.class)));
        }
    }
}
