/*
 * Builds one of four objects for Koin, chosen by factoryId: the brand products store, the document
 * fetcher delegate, the date helper, or, for any other id, the billing view model. The first three
 * branches take every dependency from the scope's a call, giving it two nulls and the class. The
 * billing branch first asks the passed parameters for an AvailableLimitProvider, a
 * MilestoneProgressUpdater and an AddressRepository, and falls back to the scope for any of these
 * that is absent. It then gathers twelve more from the scope and passes all fifteen in the view
 * model's constructor order.
 */
package app.di;

import address.AddressRepository;

import app.api.SessionStore;

import app.basket.BasketFlowProvider;

import app.basket.BasketFlowSource;

import app.billing.order.OrderCreator;

import app.billing.state.BillingViewModel;

import app.brand.BrandApi;

import app.brand.BrandProductsStoreImpl;

import app.cache2.AppCacheRepository;

import app.cache2.RemoteConfig;

import dates.DateHelperImpl;

import app.milestone.MilestoneProgressUpdater;

import app.wallet.AvailableLimitProvider;

import app.wallet.WalletBalanceFlowProvider;

import app.wallet.WalletFlowFactory;

import app.wallet3.WalletRepository;

import clock.Clock;

import firestore.cache.DocumentFetcher;

import firestore.cache.DocumentFetcherDelegate;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import order.config.OrderConfigurationUseCase;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import payment.PlansState;

import payment.instrument.PaymentMethodsUseCase;

import shared.brand.local.BrandCategoryLocalDataSource;

/**
 * The id chosen at construction decides the branch on every invoke, so one instance serves one
 * definition.
 */
public final class SyncAndCheckoutFactories implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public SyncAndCheckoutFactories(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        // Ids 0, 1 and 2 have their own cases, and any other id builds the billing view model.
        switch (this.factoryId) {
            case 0:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                return new BrandProductsStoreImpl((BrandApi) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandApi.class)), (BrandCategoryLocalDataSource) factory.a(null, null, Reflection.getOrCreateKotlinClass(BrandCategoryLocalDataSource.class)));
            case 1:
                // This branch wraps whichever DocumentFetcher the scope returns in a
                // DocumentFetcherDelegate.
                Intrinsics.checkNotNullParameter(factory, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                return new DocumentFetcherDelegate((DocumentFetcher) factory.a(null, null, Reflection.getOrCreateKotlinClass(DocumentFetcher.class)));
            case 2:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // The only dependency is a Clock, so the helper's time source is whatever Clock
                // the scope supplies.
                return new DateHelperImpl((Clock) factory.a(null, null, Reflection.getOrCreateKotlinClass(Clock.class)));
            default:
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                // In this branch the null-check message names the parameter holder params, while
                // the other branches call it it.
                Intrinsics.checkNotNullParameter(it, "params");
                // Values passed as parameters take precedence over the scope's own definitions.
                AvailableLimitProvider passedLimitProvider = (AvailableLimitProvider) it.getOrNull(Reflection.getOrCreateKotlinClass(AvailableLimitProvider.class));
                // getOrNull gives null when no value of that class was passed. A call with no
                // parameters uses the scope for all three of these values, while passing only an
                // AddressRepository replaces just that one.
                AvailableLimitProvider availableLimitProvider = passedLimitProvider == null ? (AvailableLimitProvider) factory.a(null, null, Reflection.getOrCreateKotlinClass(AvailableLimitProvider.class)) : passedLimitProvider;
                MilestoneProgressUpdater passedMilestoneUpdater = (MilestoneProgressUpdater) it.getOrNull(Reflection.getOrCreateKotlinClass(MilestoneProgressUpdater.class));
                MilestoneProgressUpdater milestoneProgressUpdater = passedMilestoneUpdater == null ? (MilestoneProgressUpdater) factory.a(null, null, Reflection.getOrCreateKotlinClass(MilestoneProgressUpdater.class)) : passedMilestoneUpdater;
                AddressRepository passedAddressRepository = (AddressRepository) it.getOrNull(Reflection.getOrCreateKotlinClass(AddressRepository.class));
                AddressRepository addressRepository = passedAddressRepository == null ? (AddressRepository) factory.a(null, null, Reflection.getOrCreateKotlinClass(AddressRepository.class)) : passedAddressRepository;
                // From here on each dependency comes only from the scope, and parameters cannot
                // override it.
                AppCacheRepository appCacheRepository = (AppCacheRepository) factory.a(null, null, Reflection.getOrCreateKotlinClass(AppCacheRepository.class));
                WalletRepository walletRepository = (WalletRepository) factory.a(null, null, Reflection.getOrCreateKotlinClass(WalletRepository.class));
                RemoteConfig remoteConfig = (RemoteConfig) factory.a(null, null, Reflection.getOrCreateKotlinClass(RemoteConfig.class));
                PaymentMethodsUseCase paymentMethodsUseCase = (PaymentMethodsUseCase) factory.a(null, null, Reflection.getOrCreateKotlinClass(PaymentMethodsUseCase.class));
                PlansState plansState = (PlansState) factory.a(null, null, Reflection.getOrCreateKotlinClass(PlansState.class));
                OrderCreator orderCreator = (OrderCreator) factory.a(null, null, Reflection.getOrCreateKotlinClass(OrderCreator.class));
                BasketFlowProvider basketFlowProvider = (BasketFlowProvider) factory.a(null, null, Reflection.getOrCreateKotlinClass(BasketFlowProvider.class));
                OrderConfigurationUseCase orderConfigurationUseCase = (OrderConfigurationUseCase) factory.a(null, null, Reflection.getOrCreateKotlinClass(OrderConfigurationUseCase.class));
                BasketFlowSource basketFlowSource = (BasketFlowSource) factory.a(null, null, Reflection.getOrCreateKotlinClass(BasketFlowSource.class));
                SessionStore sessionStore = (SessionStore) factory.a(null, null, Reflection.getOrCreateKotlinClass(SessionStore.class));
                WalletBalanceFlowProvider walletBalanceFlowProvider = (WalletBalanceFlowProvider) factory.a(null, null, Reflection.getOrCreateKotlinClass(WalletBalanceFlowProvider.class));
                WalletFlowFactory walletFlowFactory = (WalletFlowFactory) factory.a(null, null, Reflection.getOrCreateKotlinClass(WalletFlowFactory.class));
                // The constructor order differs from the order of fetching. The three values that
                // parameters can override are the sixth, thirteenth and fourteenth arguments.
                return new BillingViewModel(appCacheRepository, remoteConfig, walletRepository, plansState, paymentMethodsUseCase, availableLimitProvider, walletBalanceFlowProvider, orderCreator, basketFlowProvider, orderConfigurationUseCase, basketFlowSource, sessionStore, milestoneProgressUpdater, addressRepository, walletFlowFactory);
        }
    }
}
