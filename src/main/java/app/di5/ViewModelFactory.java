/*
 * Builds the app's Hilt view models by hand. The constructor makes one IndexedProvider per view
 * model, each holding a fixed integer index, and viewModelProviders maps each view model's fully
 * qualified class name to its provider. getHiltViewModelMap wraps that string-keyed map so Hilt
 * can look providers up by Class. When a provider's get() runs, a switch on its index constructs a
 * new view model. Its dependencies come from the shared AppComponent, from the static helpers
 * here, and from Koin's global context. Several cases resolve bindings from Koin and throw
 * IllegalStateException when Koin has not been started, so Koin must be running before those view
 * models are requested.
 */
package app.di5;

import airtime2.TransactionHistoryUseCaseImpl;
import airtimeoperators.AirtimeOperatorsUseCase;
import android.app.Application;
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel;
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel;
import com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel;
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel;
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackagesTypeViewModel;
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageNetworkViewModel;
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel;
import app.airtime.packages.AirtimePackageUseCaseImpl;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import valretra.ValreTraUseCaseImpl;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

import analytics5.AnalyticsProvider;
import app.basket.migration.BasketDbMigrationUseCase;
import app.basket.repository.BasketRepository;
import app.navigation2.GetFeatureFlagUseCase;
import device.status.NetworkConnectionUseCase;
import user.repository.FireBaseGet;
import repository.BuildInfoFactory;

import bazaar.tech.com.categories.viewmodel.HomeViewModel;
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignHubViewModel;
import bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderGameViewModel;
import campaign.usecase.UpdateCampaignLastSeenStatusUseCase;
import bazaar.tech.com.cms.viewmodel.CampaignViewModel;
import analytics.providers.AnalyticsEvents;
import bazaar.tech.com.navhost.viewmodel.HomeNavViewModel;
import bazaar.tech.com.permission.ui.PermissionViewModel;

import analytics.AnalyticsManager;
import analytics5.SuspendingAnalyticsEngine;

import app.campaign.detail.CampaignDetailScreenCountChecker;
import campaign.CampaignRepository;
import campaign.usecase.GetCampaignUpdatesUseCase;
import campaign.usecase.UpdateCurrentCampaignViewCount;
import com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel.TopUpOptionsViewModel;
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel;
import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadWalletViewModel;
import wallet.WalletRepository;
import hub.CrossProcessLock;
import campaign.remote.CampaignDataSource;
import campaign.hub.MilestoneProgressUpdaterImpl;
import milestone.MilestoneRepository;
import repository.ClockFactory;

import app.campaign.dao.CampaignSeenDao;

import order.config.DeliveryFeeCampaignProvider;

import app.campaign.ConfigUseCase;

/**
 * Holds the component and saved state that all its providers read. The providers are built once in
 * the constructor, but no view model exists until some provider's get() is called.
 */
public final class ViewModelFactory extends ViewModelSubcomponent {
    /**
     * Source of every Dagger binding the cases read. Each IndexedProvider also keeps its own
     * reference to this same object, because the constructor passes it through unchanged.
     */
    public final AppComponent component;
    /**
     * Given to the factory once, at construction, and handed unchanged to the campaign ladder game
     * view model (index 6). No other case in the switch reads it.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Declared with the raw IndexedProvider type, so each field can go into the
     * Provider<ViewModel> map as it is. Which view model a field returns is fixed only by the
     * index it was built with.
     */
    public final IndexedProvider campaignHubViewModelProvider, campaignViewModelProvider, homeNavViewModelProvider, homeViewModelProvider;
    public final IndexedProvider permissionViewModelProvider;
    public final IndexedProvider airtimeSharedViewModelProvider, introScreenViewModelProvider, loadBalanceViewModelProvider, cityViewModelProvider;
    public final IndexedProvider packageDetailViewModelProvider, packageNetworkViewModelProvider, packagesTypeViewModelProvider;
    public final IndexedProvider topUpOptionsViewModelProvider, topUpSharedViewModelProvider, loadWalletViewModelProvider;
    public final IndexedProvider selnoRelViewModelProvider, billPayViewModelProvider, billPaymentSharedViewModelProvider,
            billProvidersViewModelProvider, introductionScreenViewModelProvider;
    public final IndexedProvider creditEligibilityViewModelProvider;
    public final IndexedProvider lendingInitialViewModelProvider;
    public final IndexedProvider campaignLadderGameViewModelProvider;
    public final IndexedProvider creditDetailPaidViewModelProvider, creditDetailPendingViewModelProvider, galvedorDetailViewModelProvider;
    public final IndexedProvider updateProfileTypeViewModelProvider;
    public final IndexedProvider userCnicViewModelProvider;
    public final IndexedProvider fenriMexViewModelProvider, lendingOnboardingViewModelProvider;
    public final IndexedProvider welvaNixViewModelProvider;
    public final IndexedProvider lendingHorecaFormViewModelProvider, storeDetailViewModelProvider;

    /**
     * Creates the providers eagerly but cheaply: each one stores only the component, this factory
     * and an index. No dependency or view model is constructed here, so a failing dependency shows
     * up only later, at get().
     */
    public ViewModelFactory(AppComponent component, RetainedComponent retainedComponent, SavedStateHandle savedStateHandle) {
        this.component = component;
        this.savedStateHandle = savedStateHandle;
        // Each index must match a case in IndexedProvider.get(). Any index without a case fails
        // there with an AssertionError only when get() is called, not here. The other indices stand
        // in ViewModelFactoryUnused.
        this.campaignHubViewModelProvider = new IndexedProvider<>(component, this, 5);
        this.campaignViewModelProvider = new IndexedProvider<>(component, this, 8);
        this.homeNavViewModelProvider = new IndexedProvider<>(component, this, 17);
        this.homeViewModelProvider = new IndexedProvider<>(component, this, 19);
        this.permissionViewModelProvider = new IndexedProvider<>(component, this, 32);
        // Index 0 is the airtime shared view model. Indices need not follow field order or be
        // contiguous; each one only has to match a case in the switch.
        this.airtimeSharedViewModelProvider = new IndexedProvider<>(component, this, 0);
        this.introScreenViewModelProvider = new IndexedProvider<>(component, this, 20);
        this.loadBalanceViewModelProvider = new IndexedProvider<>(component, this, 27);
        this.cityViewModelProvider = new IndexedProvider<>(component, this, 10);
        this.packageDetailViewModelProvider = new IndexedProvider<>(component, this, 29);
        this.packageNetworkViewModelProvider = new IndexedProvider<>(component, this, 30);
        this.packagesTypeViewModelProvider = new IndexedProvider<>(component, this, 31);
        this.topUpOptionsViewModelProvider = new IndexedProvider<>(component, this, 41);
        this.topUpSharedViewModelProvider = new IndexedProvider<>(component, this, 42);
        this.loadWalletViewModelProvider = new IndexedProvider<>(component, this, 28);
        // Indices 1, 2, 4 and 21 obtain the Application through billPaymentApplication. Index 3
        // takes only the component's bill-payment view model.
        this.selnoRelViewModelProvider = new IndexedProvider<>(component, this, 1);
        this.billPayViewModelProvider = new IndexedProvider<>(component, this, 2);
        this.billPaymentSharedViewModelProvider = new IndexedProvider<>(component, this, 3);
        this.billProvidersViewModelProvider = new IndexedProvider<>(component, this, 4);
        this.introductionScreenViewModelProvider = new IndexedProvider<>(component, this, 21);
        // The lending and credit indices, 11 to 14, 24 to 26, 40 and 43, take their repositories
        // from component providers and make no Koin lookups.
        this.creditEligibilityViewModelProvider = new IndexedProvider<>(component, this, 14);
        this.lendingInitialViewModelProvider = new IndexedProvider<>(component, this, 25);
        this.campaignLadderGameViewModelProvider = new IndexedProvider<>(component, this, 6);
        this.creditDetailPaidViewModelProvider = new IndexedProvider<>(component, this, 12);
        this.creditDetailPendingViewModelProvider = new IndexedProvider<>(component, this, 13);
        this.galvedorDetailViewModelProvider = new IndexedProvider<>(component, this, 43);
        // Index 44 and index 46 resolve the national id data source from Koin. Index 47 goes
        // through createCampaignRepository. So all three need Koin started before get() is called.
        this.updateProfileTypeViewModelProvider = new IndexedProvider<>(component, this, 44);
        this.userCnicViewModelProvider = new IndexedProvider<>(component, this, 46);
        this.fenriMexViewModelProvider = new IndexedProvider<>(component, this, 11);
        this.lendingOnboardingViewModelProvider = new IndexedProvider<>(component, this, 26);
        this.welvaNixViewModelProvider = new IndexedProvider<>(component, this, 47);
        this.lendingHorecaFormViewModelProvider = new IndexedProvider<>(component, this, 24);
        this.storeDetailViewModelProvider = new IndexedProvider<>(component, this, 40);
    }

    /**
     * Each call creates a new CampaignRepository over the DAO taken from the shared database
     * provider. Each index using it gets its own repository object.
     */
    public static CampaignRepository createCatalogRepository(ViewModelFactory factory) {
        // Used by indices 5 and 8. The data source is resolved from Koin's global context while
        // the DAO comes from the Dagger database provider, so both containers must be set up
        // before either view model is built.
        AppComponent component = factory.component;
        CampaignDataSource campaignDataSource = (CampaignDataSource) KoinJavaComponent.get(CampaignDataSource.class);
        // bazaarDatabaseProvider.get() runs on every call, and the DAO is read from whatever
        // database object that provider returns at that moment.
        CampaignSeenDao campaignDao = component.bazaarDatabaseProvider.get().getCampaignSeenDao();
        // Throws NullPointerException if the database returns a null DAO, so a repository is never
        // built around null.
        Preconditions.checkNotNullFromProvides(campaignDao);
        return new CampaignRepository(campaignDataSource, campaignDao);
    }

    /**
     * Unwraps the component's application context to the Application through Hilt's Contexts
     * helper. The bill-payment cases call this, while the airtime and lending cases repeat the
     * same chain inline and add a null check.
     */
    public static android.app.Application billPaymentApplication(AppComponent component) {
        return dagger.hilt.android.internal.Contexts.getApplication(
                dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
    }

    /** Each call builds a new inquiry repository over the bill-payment database's store. */
    public static selnorel.SelnoRelRepositoryImpl inquiryRepository(AppComponent component) {
        // The store is read from the bill-payment database provider on each call. The catalog
        // repository above uses the main Bazaar database instead.
        app.billers.dao.SelnoRelStore store = component.billPaymentDatabaseProvider.get().selnoRelDao();
        // Throws NullPointerException on a null store before any repository object is created.
        Preconditions.checkNotNullFromProvides(store);
        // Wraps the bill-payment API in a new ApiHolder and takes an error handler from the
        // component. Cases 1 and 2 each call this, so their view models never share an inquiry
        // repository object.
        return new selnorel.SelnoRelRepositoryImpl(new app.core.ApiHolder(component.billPaymentApi()), store,
                component.createErrorHandler());
    }

    /**
     * Returns a new FireBaseGet on every call. Cases 6 and 17 get their own through a
     * CampaignDetailScreenCountChecker, and case 19 passes it directly.
     */
    public static FireBaseGet fireBaseGet() {
        return new FireBaseGet();
    }

    /**
     * Requires the Koin application to be started before any view model using it is created
     * (index 47). Otherwise the lookup below throws IllegalStateException.
     */
    public static promo.GetUserPromosUseCase createCampaignRepository(ViewModelFactory factory) {
        // Builds the user promos use case for index 47. It combines the Dagger user repository and
        // dispatcher with the promo repository and basket cache resolved from Koin's root scope.
        AppComponent component = factory.component;
        bazaar.tech.com.base.BazaarUserRepository userRepository = component.userStateHolderProvider.get();
        Koin koinApplication = GlobalContext.INSTANCE.getOrNull();
        // GlobalContext is read fresh on each call, so a start that happens after this factory was
        // built is still seen.
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        // Both Koin lookups below use the root scope with no qualifier and no parameters, so each
        // resolves the default binding registered for its class.
        Scope rootScope = koinApplication.getScopeRegistry().getRootScope();
        app.product2.PromoRepository promoRepository = (app.product2.PromoRepository) rootScope.get(Reflection.getOrCreateKotlinClass(app.product2.PromoRepository.class), null, null);
        // The basket cache is resolved inline in the argument list, after the promo repository.
        // The dispatcher comes from the Dagger component, not from Koin.
        return new promo.GetUserPromosUseCase(userRepository, promoRepository,
                (app.basket.local.BasketCache) rootScope.get(Reflection.getOrCreateKotlinClass(app.basket.local.BasketCache.class), null, null),
                component.appDispatcherProvider.get());
    }

    // View model providers keyed by the view model's class name.
    public final ImmutableMap<String, Provider<ViewModel>> viewModelProviders() {
        // The map holds one entry per view model in the build (the others stand in
        // ViewModelFactoryUnused). Change this size and the entry list together whenever a view
        // model is added or removed.
        ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builderWithExpectedSize(16);
        // A new map is built on every call, but every value is the same provider object held in a
        // field, so repeated calls share providers. Keys are class names as strings, so a key must
        // match the view model's Class name exactly or that view model is never found.
        builder.put("bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignHubViewModel", campaignHubViewModelProvider);
        builder.put("bazaar.tech.com.cms.viewmodel.CampaignViewModel", campaignViewModelProvider);
        builder.put("bazaar.tech.com.navhost.viewmodel.HomeNavViewModel", homeNavViewModelProvider);
        builder.put("bazaar.tech.com.categories.viewmodel.HomeViewModel", homeViewModelProvider);
        builder.put("bazaar.tech.com.permission.ui.PermissionViewModel", permissionViewModelProvider);
        builder.put("com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel", airtimeSharedViewModelProvider);
        builder.put("com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel", introScreenViewModelProvider);
        builder.put("com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel", loadBalanceViewModelProvider);
        builder.put("com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel", cityViewModelProvider);
        builder.put("com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel", packageDetailViewModelProvider);
        builder.put("com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageNetworkViewModel", packageNetworkViewModelProvider);
        builder.put("com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackagesTypeViewModel", packagesTypeViewModelProvider);
        builder.put("com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel.TopUpOptionsViewModel", topUpOptionsViewModelProvider);
        builder.put("com.tech.bazaar.topup.ui.base.TopUpSharedViewModel", topUpSharedViewModelProvider);
        builder.put("com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadWalletViewModel", loadWalletViewModelProvider);
        // Entries need not follow index order. These five lines map to indices 1, 2, 3, 4 and 21.
        builder.put("com.tech.bazaar.billpayment.ui.selnoRel.viewmodel.SelnoRelViewModel", selnoRelViewModelProvider);
        builder.put("com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel", billPayViewModelProvider);
        builder.put("com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel", billPaymentSharedViewModelProvider);
        builder.put("com.tech.bazaar.billpayment.ui.billproviders.viewmodel.BillProvidersViewModel", billProvidersViewModelProvider);
        builder.put("com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel", introductionScreenViewModelProvider);
        builder.put("com.tech.bazaar.eligibility.viewmodel.CreditEligibilityViewModel", creditEligibilityViewModelProvider);
        builder.put("com.tech.bazaar.onboarding.viewmodel.LendingInitialViewModel", lendingInitialViewModelProvider);
        builder.put("bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderGameViewModel", campaignLadderGameViewModelProvider);
        builder.put("com.tech.bazaar.onboarding.viewmodel.CreditDetailPaidViewModel", creditDetailPaidViewModelProvider);
        builder.put("com.tech.bazaar.onboarding.viewmodel.CreditDetailPendingViewModel", creditDetailPendingViewModelProvider);
        builder.put("com.tech.bazaar.onboarding.viewmodel.GalvedorDetailViewModel", galvedorDetailViewModelProvider);
        builder.put("bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel", updateProfileTypeViewModelProvider);
        builder.put("bazaar.tech.com.usercnic.viewmodel.UserCnicViewModel", userCnicViewModelProvider);
        builder.put("com.tech.bazaar.onboarding.viewmodel.FenriMexViewModel", fenriMexViewModelProvider);
        builder.put("com.tech.bazaar.onboarding.viewmodel.LendingOnboardingViewModel", lendingOnboardingViewModelProvider);
        builder.put("bazaar.tech.com.catalog.ui.deals.viewmodel.WelvaNixViewModel", welvaNixViewModelProvider);
        builder.put("com.tech.bazaar.onboarding.viewmodel.LendingHorecaFormViewModel", lendingHorecaFormViewModelProvider);
        builder.put("com.tech.bazaar.onboarding.viewmodel.StoreDetailViewModel", storeDetailViewModelProvider);
        // buildOrThrow throws IllegalArgumentException if two entries share a key, so each class
        // name may appear only once. The same provider placed under two different names would
        // still be accepted.
        return builder.buildOrThrow();
    }

    /**
     * Hilt asks for providers by Class. LazyClassKeyMap answers such a lookup from the
     * string-keyed map by the class's name, so the map itself never has to hold Class objects.
     */
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        return LazyClassKeyMap.of(viewModelProviders());
    }

    /**
     * Empty because every view model here is built from a plain provider with no assisted factory.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }

    /**
     * Stands for one binding by number and keeps no built instance, so get() constructs a new
     * object on every call. The cast to T is unchecked: a provider given the wrong index fails
     * only where its result is used as the expected type, not inside get().
     */
    public static final class IndexedProvider<T> implements Provider<T> {
        public final AppComponent component;
        /**
         * The factory always passes itself and its own component, so factory.component and
         * component are the same object. Cases use the two forms interchangeably.
         */
        public final ViewModelFactory factory;
        /**
         * Set only by the constructor and fixed for the provider's life. It alone selects the
         * switch case.
         */
        public final int index;

        public IndexedProvider(AppComponent component, ViewModelFactory factory, int index) {
            this.component = component;
            this.factory = factory;
            this.index = index;
        }

        // Each index builds one view model or one scoped dependency.
        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            // Each case builds its whole dependency graph inline. Helpers such as
            // inquiryRepository, createCatalogRepository and fireBaseGet therefore produce new
            // objects per view model; only objects returned by component providers or Koin may be
            // shared.
            switch (index) {
                // The analytics tracker comes from the same component provider that cases 2, 4 and
                // 21 read.
                case 1:
                    // The inquiry: the billers' repository for the biller, the inquiry repository over
                    // the bill-payment database's store.
                    return (T) new com.tech.bazaar.billpayment.ui.selnoRel.viewmodel.SelnoRelViewModel(
                            billPaymentApplication(component), new app.lifecycle.BillProvidersSource(component.billPaymentRepository()),
                            new app.campaign.SelnoRelService(inquiryRepository(component)), component.analyticsTrackerProvider.get());
                // The payment use case combines three parts. It gets a payment repository built
                // over a package store on the bill-payment API and a wallet deductor over the
                // bill-payment view model provider value. It also gets its own inquiry repository,
                // while the billers' repository comes from the component.
                case 2:
                    return (T) new com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel(billPaymentApplication(component),
                            new app.billpayment.usecase.PaymentUseCaseImpl(
                                    new payment.bill.PaymentRepositoryImpl(new app.store.model.PackageStore(component.billPaymentApi()),
                                            new billing.wallet.WalletDeductor(component.billPaymentViewModelProvider.get()),
                                            component.createErrorHandler()),
                                    inquiryRepository(component), component.billPaymentRepository()),
                            component.analyticsTrackerProvider.get());
                // Reads the same bill-payment view model provider as the wallet deductor in case
                // 2.
                case 3:
                    return (T) new com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel(component.billPaymentViewModelProvider.get());
                // Same inputs as case 1, minus the inquiry service. Each case builds its own
                // BillProvidersSource over the component's bill-payment repository.
                case 4:
                    return (T) new com.tech.bazaar.billpayment.ui.billproviders.viewmodel.BillProvidersViewModel(
                            billPaymentApplication(component), new app.lifecycle.BillProvidersSource(component.billPaymentRepository()),
                            component.analyticsTrackerProvider.get());
                // The analytics repository and the history repository each get their own ApiHolder
                // and error handler, although both wrap component.billPaymentApi().
                case 21:
                    // The introduction's analytics and history over the bill-payment API; the billers'
                    // repository gives the history its logos and categories.
                    return (T) new com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel(billPaymentApplication(component),
                            new app.lifecycle.BillAnalyticsSource(new app.bill.analytics.BillAnalyticsRepositoryImpl(
                                    new app.core.ApiHolder(component.billPaymentApi()), component.createErrorHandler())),
                            new billing.history.BillHistoryUseCaseImpl(new app.billhistory.BillRepository(
                                    new app.core.ApiHolder(component.billPaymentApi()), component.createErrorHandler()),
                                    component.billPaymentRepository()),
                            component.analyticsTrackerProvider.get());
                // Both createCatalogRepository and the analytics events resolve bindings from
                // Koin's global context, so this case depends on Koin being started.
                case 5:
                    // The hub's campaigns come through the repository over the campaign source and
                    // table (the first commit's CampaignUseCase is in no file).
                    return (T) new CampaignHubViewModel(new ConfigUseCase(createCatalogRepository(factory)),
                            (AnalyticsEvents) KoinJavaComponent.get(AnalyticsEvents.class));
                // The only case that passes the factory's SavedStateHandle, so this view model
                // reads the handle given when this factory was created. Its campaign repository is
                // built over the box store, not over the Koin data source that
                // createCatalogRepository uses.
                case 6:
                    // The ladder game's last-seen stamp is kept in the campaign store (the first
                    // commit's campaign use case and ladder API are in no file).
                    return (T) new CampaignLadderGameViewModel(
                            component.campaignUpdatesContextProvider.get(),
                            component.onBoardingVideoVisibilityProvider.get(),
                            new CampaignDetailScreenCountChecker(fireBaseGet(), factory.component.userPreferences()),
                            new UpdateCampaignLastSeenStatusUseCase(new CampaignRepository(factory.component.boxStoreProvider.get()),
                                    ClockFactory.provide()),
                            component.appEventLoggerProvider.get(),
                            factory.savedStateHandle);
                // Its repository comes from a separate createCatalogRepository call, so it never
                // shares case 5's. Build info comes from the component's config module.
                case 8:
                    return (T) new CampaignViewModel(createCatalogRepository(factory), component.userStateHolderProvider.get(),
                            BuildInfoFactory.provide(component.configModule));
                // The Koin check below runs only after the Dagger-built objects above are
                // constructed. If Koin is not started, those objects are built and then dropped
                // when the exception is thrown.
                case 17: {
                    // Separate campaign repositories are built for this one view model:
                    // activeCampaigns, two inside bannerFlow, and viewCountUpdater. They share no
                    // in-memory state with each other.
                    ConfigUseCase activeCampaigns = new ConfigUseCase(new CampaignRepository(factory.component.boxStoreProvider.get()));
                    GetCampaignUpdatesUseCase bannerFlow = new GetCampaignUpdatesUseCase(factory.component.campaignRepository(),
                            new ConfigUseCase(new CampaignRepository(factory.component.boxStoreProvider.get())),
                            factory.component.appDispatcherProvider.get());
                    UpdateCurrentCampaignViewCount viewCountUpdater = new UpdateCurrentCampaignViewCount(factory.component.campaignRepository(),
                            ClockFactory.provide());
                    CampaignDetailScreenCountChecker countChecker = new CampaignDetailScreenCountChecker(
                            fireBaseGet(), factory.component.userPreferences());
                    // The delivery fee provider and the bindings below are Koin's, so the Koin
                    // application must be running when the home navigation view model is created.
                    Koin koinApplication = GlobalContext.INSTANCE.getOrNull();
                    if (koinApplication == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    Scope rootScope = koinApplication.getScopeRegistry().getRootScope();
                    // Fetched once and passed both to the milestone updater and to the view model,
                    // so both hold the same basket repository object.
                    BasketRepository basketRepository = (BasketRepository) rootScope.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null);
                    // The lock wraps another CampaignRepository over the box store plus the
                    // component's local storage. The milestone repository is built over the same
                    // box store provider.
                    MilestoneProgressUpdaterImpl milestoneUpdater = new MilestoneProgressUpdaterImpl(
                            new CrossProcessLock(new CampaignRepository(factory.component.boxStoreProvider.get()),
                            factory.component.localStorage()),
                            new MilestoneRepository(factory.component.boxStoreProvider.get()),
                            basketRepository,
                            factory.component.certFlagProvider());
                    // Resolved before the constructor call. The feature flag, analytics and basket
                    // migration bindings are resolved inline, in argument order.
                    DeliveryFeeCampaignProvider deliveryFeeProvider = (DeliveryFeeCampaignProvider) rootScope.get(Reflection.getOrCreateKotlinClass(DeliveryFeeCampaignProvider.class), null, null);
                    return (T) new HomeNavViewModel(activeCampaigns, bannerFlow, viewCountUpdater, countChecker,
                            basketRepository,
                            milestoneUpdater,
                            (GetFeatureFlagUseCase) rootScope.get(Reflection.getOrCreateKotlinClass(GetFeatureFlagUseCase.class), null, null),
                            (AnalyticsProvider) rootScope.get(Reflection.getOrCreateKotlinClass(AnalyticsProvider.class), null, null),
                            BuildInfoFactory.provide(component.configModule),
                            (BasketDbMigrationUseCase) rootScope.get(Reflection.getOrCreateKotlinClass(BasketDbMigrationUseCase.class), null, null),
                            deliveryFeeProvider);
                }
                // Mixes Dagger bindings with a network connection use case fetched through
                // KoinJavaComponent, so this case also needs Koin's global context.
                case 19:
                    return (T) new HomeViewModel(fireBaseGet(), component.userPreferences(),
                            factory.component.appEventLoggerProvider.get(),
                            (NetworkConnectionUseCase) KoinJavaComponent.get(NetworkConnectionUseCase.class));
                // Each call wraps the Koin engine in a new AnalyticsManager. Case 47 does the
                // same, so the two view models never share a manager object.
                case 32:
                    // The view model's analytics is the app's engine (the first commit passed
                    // localStorage(), the user's data store, in this slot).
                    return (T) new PermissionViewModel(new AnalyticsManager((SuspendingAnalyticsEngine) KoinJavaComponent.get(SuspendingAnalyticsEngine.class)));
                // Takes the component's airtime view model provider value and a helper from the
                // static AppComponent.airtimeHelper. Most airtime cases below call the same
                // helper.
                case 0:
                    return (T) new AirtimeSharedViewModel(component.airtimeViewModelProvider.get(), AppComponent.airtimeHelper(component));
                // From here on the cases repeat the Application lookup inline.
                // checkNotNullFromProvides throws NullPointerException if no Application is
                // produced, before any view model is built.
                case 10: {
                    Application app10 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(app10);
                    return (T) new CityViewModel(app10, AppComponent.airtimeHelper(component));
                }
                // airtimeRepository() is called twice here: once to back the operators use case,
                // and once to reach its connection's API for the history use case.
                case 20: {
                    // The history use case is TransactionHistoryUseCaseImpl (AirtimeHistoryUseCase in
                    // the first commit, in no file) over the repository's API.
                    Application app20 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(app20);
                    return (T) new IntroScreenViewModel(app20, new AirtimeOperatorsUseCase(component.airtimeRepository(), component.createErrorHandler()),
                            new TransactionHistoryUseCaseImpl(component.airtimeRepository().getConnection().getApi(), component.createErrorHandler()),
                            AppComponent.airtimeHelper(component));
                }
                // Shares resultHolderProvider with case 29 and the operators use case shape with
                // cases 20 and 30. The ValreTra use case takes the airtime repository and an error
                // handler.
                case 27: {
                    Application app27 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(app27);
                    return (T) new LoadBalanceViewModel(app27, new AirtimeOperatorsUseCase(component.airtimeRepository(), component.createErrorHandler()),
                            new ValreTraUseCaseImpl(component.airtimeRepository(), component.createErrorHandler()),
                            AppComponent.airtimeHelper(component),
                            component.resultHolderProvider.get());
                }
                // Same shape as case 27, but with the package use case in place of the operators
                // and ValreTra use cases.
                case 29: {
                    Application app29 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(app29);
                    return (T) new PackageDetailViewModel(app29, new AirtimePackageUseCaseImpl(component.airtimeRepository(), component.createErrorHandler()),
                            AppComponent.airtimeHelper(component),
                            component.resultHolderProvider.get());
                }
                // The smallest airtime case: only the Application and an operators use case, with
                // no helper or result holder.
                case 30: {
                    Application app30 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(app30);
                    return (T) new PackageNetworkViewModel(app30, new AirtimeOperatorsUseCase(component.airtimeRepository(), component.createErrorHandler()));
                }
                case 31: {
                    Application app31 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(app31);
                    // The user's verification (KYC) status decides the regional packages.
                    return (T) new PackagesTypeViewModel(app31, new AirtimePackageUseCaseImpl(component.airtimeRepository(), component.createErrorHandler()),
                            new user.UserRepository(component.userStateHolderProvider.get()));
                }
                // The interactor comes from a component method and the helper from a provider.
                // Case 42 also calls topUpOptionsInteractor().
                case 41:
                    return (T) new TopUpOptionsViewModel(component.appEventLoggerProvider.get(),
                            component.topUpOptionsInteractor(),
                            component.topUpSharedHelperProvider.get());
                // topUpOptionsRepository() is called once for each of three constructor slots, and
                // the wallet use case comes from the static AppComponent.topUpWalletUseCase.
                case 42:
                    // The coin and balance providers are the options' state their wrappers held.
                    return (T) new TopUpSharedViewModel(component.topUpOptionsRepository(), AppComponent.topUpWalletUseCase(component),
                            component.topUpOptionsRepository(),
                            component.appEventLoggerProvider.get(),
                            component.topUpOptionsInteractor(),
                            component.topUpOptionsRepository());
                // Cases without braces, such as 14 and 26, declare their locals in the switch's
                // shared scope, so local names like app14 must stay unique across all cases.
                // paymentServicesProvider.get() and createNetworkHolder() are each called twice
                // here.
                case 14:
                    Application app14 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(app14);
                    return (T) new com.tech.bazaar.eligibility.viewmodel.CreditEligibilityViewModel(app14, component.paymentServicesProvider.get(),
                            new eligibility.GetEligibilityProgressUseCase(component.paymentServicesProvider.get(), component.createNetworkHolder()),
                            component.createNetworkHolder());
                // The static createCeHelper is also called by cases 24 and 26, once per view model
                // built.
                case 25:
                    return (T) new com.tech.bazaar.onboarding.viewmodel.LendingInitialViewModel(
                            new app.onboarding.LendingInitialRepository(component.onboardingApiProvider.get()),
                            AppComponent.createCeHelper(component));
                case 24:
                    return (T) new com.tech.bazaar.onboarding.viewmodel.LendingHorecaFormViewModel(component.servicePairProvider.get(), AppComponent.createCeHelper(component));
                // Takes only the lending status provider value, which case 26 also reads.
                case 40:
                    return (T) new com.tech.bazaar.onboarding.viewmodel.StoreDetailViewModel(component.lendingStatusProviderProvider.get());
                // The image upload repository provider value is also passed to case 26.
                case 11:
                    return (T) new com.tech.bazaar.onboarding.viewmodel.FenriMexViewModel(component.imageUploadRepositoryProvider.get());
                // Combines the inputs of cases 11, 24 and 40 with the Application and
                // createCeHelper.
                case 26:
                    Application app26 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(app26);
                    return (T) new com.tech.bazaar.onboarding.viewmodel.LendingOnboardingViewModel(
                            app26,
                            component.imageUploadRepositoryProvider.get(),
                            component.servicePairProvider.get(),
                            AppComponent.createCeHelper(component),
                            component.lendingStatusProviderProvider.get());
                // Cases 12 and 13 take the same two provider values and differ only in the view
                // model class they build.
                case 12:
                    return (T) new com.tech.bazaar.onboarding.viewmodel.CreditDetailPaidViewModel(component.galvedorDetailRepositoryProvider.get(), component.dateUtilsProvider.get());
                case 13:
                    return (T) new com.tech.bazaar.onboarding.viewmodel.CreditDetailPendingViewModel(component.galvedorDetailRepositoryProvider.get(), component.dateUtilsProvider.get());
                // Reads galvedorDetailRepositoryProvider like cases 12 and 13. The limit use case
                // also gets a new LendingLimitStore built from this Application and the Gson
                // provider value.
                case 43: {
                    Application app43 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(app43);
                    // The limit use case over a lending-limit store of its own, as the fragments' one.
                    return (T) new com.tech.bazaar.onboarding.viewmodel.GalvedorDetailViewModel(component.galvedorDetailRepositoryProvider.get(),
                            component.dateUtilsProvider.get(),
                            new app.lending.FetchLendingLimitUseCase(component.onboardingPayControllerProvider.get(),
                                    new app.lending3.LendingLimitStore(app43, component.gsonProvider.get()),
                                    component.dateUtilsProvider.get(), component.limitBannerPrefsWriterProvider.get()),
                            component.limitBannerPrefsWriterProvider.get());
                }
                // Builds its wallet repository over topUpOptionsRepository(), the same component
                // method case 42 reads.
                case 28:
                    return (T) new LoadWalletViewModel(new WalletRepository(component.topUpOptionsRepository(), component.createErrorHandler()));
                // cnicDataSource is fetched from Koin once and shared by the upload, update and
                // fetch use cases, so all three work on one object. The update profile type use
                // case and the session store are separate Koin lookups.
                case 44: {
                    // The profile type form: its use cases over Koin's national id data source, the update
                    // use case and the session store from Koin, a new mapper (ViewModelFactoryUnused kind 45).
                    app.profile2.CnicDataSource cnicDataSource = (app.profile2.CnicDataSource) KoinJavaComponent.get(app.profile2.CnicDataSource.class);
                    cnic.UploadImageUseCase uploadImageUseCase = new cnic.UploadImageUseCase(cnicDataSource,
                            factory.component.appDispatcherProvider.get());
                    cnic.UpdateCnicDetailsUseCase updateCnicDetailsUseCase = new cnic.UpdateCnicDetailsUseCase(cnicDataSource,
                            factory.component.userStateHolderProvider.get(),
                            factory.component.appDispatcherProvider.get());
                    customer.profile.UpdateProfileTypeUseCase updateProfileTypeUseCase = (customer.profile.UpdateProfileTypeUseCase) KoinJavaComponent.get(customer.profile.UpdateProfileTypeUseCase.class);
                    return (T) new bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel(
                            uploadImageUseCase,
                            updateCnicDetailsUseCase,
                            updateProfileTypeUseCase,
                            new cnic.FetchCnicDetailsUseCase(cnicDataSource,
                            factory.component.userStateHolderProvider.get(),
                            factory.component.appDispatcherProvider.get()),
                            new profiletype.mapper.ProfileTypeMapper(),
                            new app.analytics8.ProfileTypeAnalytics((analytics.providers.EventSender) KoinJavaComponent.get(analytics.providers.EventSender.class), factory.component.userStateHolderProvider.get()),
                            (app.api.SessionStore) KoinJavaComponent.get(app.api.SessionStore.class));
                }
                // Makes its own Koin lookup for the data source, since each get() builds its graph
                // afresh rather than reusing case 44's.
                case 46:
                    // The national id details over Koin's data source and analytics (ViewModelFactoryUnused kind 46).
                    return (T) new bazaar.tech.com.usercnic.viewmodel.UserCnicViewModel(
                            (app.profile2.CnicDataSource) KoinJavaComponent.get(app.profile2.CnicDataSource.class),
                            component.userStateHolderProvider.get(),
                            (analytics.providers.AnalyticsEvents) KoinJavaComponent.get(analytics.providers.AnalyticsEvents.class));
                // createCampaignRepository throws IllegalStateException if Koin is not started,
                // before the build info or the analytics engine is resolved.
                case 47:
                    // The deals carousel's view model (ViewModelFactoryUnused kind 47) over the remote config and
                    // the analytics the view model takes.
                    return (T) new bazaar.tech.com.catalog.ui.deals.viewmodel.WelvaNixViewModel(
                            createCampaignRepository(factory),
                            BuildInfoFactory.provide(component.configModule),
                            new AnalyticsManager((SuspendingAnalyticsEngine) KoinJavaComponent.get(SuspendingAnalyticsEngine.class)));
                // AssertionError is an Error, not an Exception, so a caller's catch block for
                // Exception around get() will not catch it.
                default:
                    // Reached only for an index with no case. The shown constructor uses 0 to 6, 8, 10, 12 to 14, 17, 19 to 21, 25,
                    // 27 to 32, 41 to 44, 46, 47, so this means a provider was created with a number added elsewhere.
                    throw new AssertionError(index);
            }
        }
    }
}
