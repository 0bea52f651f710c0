/*
 * Builds view models and a few shared dependencies for a string-keyed map. Every provider field is
 * an IndexedProvider tagged with an int, and IndexedProvider.get switches on that int to decide
 * what to construct. viewModelProviders registers the view-model providers under fully qualified
 * class-name keys. Indices 18, 23, 34 and 45 are wrapped in DoubleCheck, so each is built once per
 * factory, while a view-model index builds a new object on every get(). Objects come from
 * AppComponent providers, create methods and API modules, and some cases also resolve objects from
 * Koin's global root scope, which must already be started when they run.
 */
package app.di5;

import address.AddressRepository;

import airtime2.AirtimeHistoryUseCase;
import airtimeoperators.AirtimeOperatorsUseCase;

import analytics.AnalyticsTracker;
import analytics.NetworkHolder;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;


import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignHubViewModel;
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignUpdatesViewModel;
import bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderGameViewModel;
import bazaar.tech.com.categories.viewmodel.ItemViewModel;
import bazaar.tech.com.lending.transaction.viewmodel.CreditPlansViewModel;
import bazaar.tech.com.orderhistory.viewmodel.RewardViewModel;
import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel;
import bazaar.tech.com.referral.viewmodel.ReferralViewModel;
import bazaar.tech.com.usercnic.viewmodel.UserCnicViewModel;

import app.bill.analytics.BillAnalyticsRepository;
import billanalyticsremote.BillAnalyticsRemoteSource;
import billdao.BillInquiryDao;
import billing.history.BillHistoryUseCaseImpl;
import selnorel.SelnoRelRepositoryImpl;
import billlocal.SelnoRelLocalSource;
import billing.wallet.WalletDeductor;
import app.store.model.PackageStore;
import payment.bill.PaymentRepositoryImpl;
import app.billpayment.usecase.PaymentUseCaseImpl;
import billremote.SelnoRelRemoteSource;
import billrepo.BillRepository;

import app.campaign.detail.CampaignDetailScreenCountChecker;
import campaign.usecase.GetCampaignUpdatesUseCase;
import campaign.usecase.RewardBannerSeenUseCase;
import campaign.usecase.UpdateCampaignLastSeenStatusUseCase;
import hub.CrossProcessLock;
import campaigntasks.CampaignTaskRepository;
import campaignusecase.CampaignUseCase;
import campaign.hub.MilestoneProgressUpdater;

import catalogremote.CatalogApi;

import cmsremote.CmsApi;
import cmsremote.CmsContentApi;

import cnic.FetchCnicDetailsUseCase;
import cnic.UpdateCnicDetailsUseCase;
import cnic.UploadImageUseCase;

import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel;
import com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel;
import com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel;
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel;
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel;
import com.tech.bazaar.billpayment.ui.selnoRel.viewmodel.SelnoRelViewModel;
import com.tech.bazaar.billpayment.ui.billproviders.viewmodel.BillProvidersViewModel;
import com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel;
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel;
import com.tech.bazaar.eligibility.viewmodel.CreditEligibilityViewModel;
import com.tech.bazaar.onboarding.viewmodel.FenriMexViewModel;
import com.tech.bazaar.onboarding.viewmodel.LendingHorecaFormViewModel;
import com.tech.bazaar.onboarding.viewmodel.LendingOnboardingViewModel;
import com.tech.bazaar.onboarding.viewmodel.StoreDetailViewModel;
import com.tech.bazaar.signup.verification.domain.CustomerSignupViewModel;
import com.tech.bazaar.signup.verification.domain.SignupVerificationViewModel;
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel;
import com.tech.bazaar.topup.ui.cash.load.viewmodel.IxlaTiaViewModel;
import com.tech.bazaar.topup.ui.cash.requestdetail.viewmodel.RequestDetailViewModel;
import com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.RequestListViewModel;
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel;
import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadWalletViewModel;
import com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel.TopUpOptionsViewModel;

import feature.ConfigModule;

import creditplans.CreditPlansLocalSource;

import dao.DeviceDao;
import app.campaign.dao.CampaignMetaDao;
import app.campaign.dao.CampaignStatusDao;

import device.DeviceRepository;

import devicelocal.DeviceLocalSource;

import documents.DocumentStore;

import app.campaign.ConfigUseCase;
import app.campaign.BannerVisibilityFetcher;
import domain.BillHistoryRemoteSource;
import app.campaign.CookieStore;
import domain.RequestListMapper;

import valretra.ValreTraUseCaseImpl;

import eligibilityflow.PlansViewModel;

import eligibility.GetEligibilityProgressUseCase;

import files.AppFileProvider;

import homeanalytics.HomeAnalytics;

import homeremote.HomeApi;

import errors.ErrorMapper;

import dates.DateUtils;

import mappers.IntroScreenStateMapper;
import app.lifecycle.MapUpdate;
import mappers.TopUpBalanceLoader;

import modules.CampaignApiModule;
import modules.CatalogApiModule;
import modules.CmsApiModule;
import modules.CmsContentApiModule;
import modules.HomeApiModule;
import modules.HomeFeedApiModule;
import modules.LadderApiModule;
import modules.ProfileApiModule;
import modules.UpdatesApiModule;
import modules.UserApiModule;

import nav.NavRepository;

import onboarding.UdhaarRemoteSource;

import payment.PlansState;

import profileanalytics.ProfileTypeAnalytics;

import profiletype.ProfileTypeMapper;

import customer.profile.UpdateProfileTypeUseCase;

import app.product2.BundleRepository;


import app.rating.LastOrderRatingStatusUseCase;

import referral.RewardRepository;

import referraltracking.ReferralTracker;

import topup.usecase.RequestListUseCaseImpl;

import rewards.RewardHistoryRepository;

import app.search.ProductSearchService;

import signup.ShopVerificationRepository;
import signup.SignupRepository;
import signup.SignupStatus;

import signupapi.SignupApi;

import localstore.LocalStorage;
import objectboxdao.BoxDao;

import app.brand2.BrandOperations;
import app.brand2.TaskCompletionListener;

import app.onboarding.GalvedorDetailRepository;

import updatesremote.UpdatesApi;

import user.repository.AppStorage;
import bazaar.tech.com.base.BazaarUserRepository;
import localdata.LocalDataRepository;

import userremote.UserApi;

import wallet.WalletRepository;

import app.wallet.WalletFlowFactory;

/**
 * The cases of ViewModelFactory.IndexedProvider (with their provider fields, constructor lines and
 * class-name map entries) for view models that are not in the build, and the helpers only they use
 * (moved here verbatim; stays out of the build, see build-exclude.txt). Each moves back into
 * ViewModelFactory when its view model comes in.
 */
public final class ViewModelFactoryUnused {
    /**
     * Constructor arguments for most objects come from here. IndexedProvider also keeps its own
     * component reference, handed to it in the constructor below.
     */
    public final AppComponent component;
    public final SavedStateHandle savedStateHandle;

    /**
     * Each provider is looked up by the fully qualified class name string registered in a().
     * Renaming or moving a view model class means changing the matching key there as well.
     */
    public final IndexedProvider airtimeSharedViewModelProvider, selnoRelViewModelProvider, billPayViewModelProvider,
            billPaymentSharedViewModelProvider, billProvidersViewModelProvider, campaignHubViewModelProvider,
            campaignLadderGameViewModelProvider, campaignUpdatesViewModelProvider, ixlaTiaViewModelProvider,
            cityViewModelProvider,
            creditPlansViewModelProvider,
            customerSignupViewModelProvider, introScreenViewModelProvider, introductionScreenViewModelProvider,
            itemViewModelProvider, lendingHorecaFormViewModelProvider,
            loadBalanceViewModelProvider, loadWalletViewModelProvider,
            packageDetailViewModelProvider, packageNetworkViewModelProvider, packagesTypeViewModelProvider,
            referralViewModelProvider, requestDetailViewModelProvider,
            requestListViewModelProvider, rewardViewModelProvider, signupVerificationViewModelProvider,
            storeCreateViewModelProvider, storeDetailViewModelProvider, topUpOptionsViewModelProvider,
            topUpSharedViewModelProvider, updateProfileTypeViewModelProvider,
            userCnicViewModelProvider;
    public final Provider<NavRepository> navRepositoryProvider;
    /**
     * Because this provider caches its first result, every ItemViewModel built by index 22 of one
     * factory shares one DeviceRepository and its DeviceLocalSource.
     */
    public final Provider<DeviceRepository> deviceRepositoryProvider;
    /**
     * Index 33 reads this field, so every ReferralViewModel from one factory shares a single
     * RewardRepository and the ReferralTracker inside it.
     */
    public final Provider<RewardRepository> rewardRepositoryProvider;
    public final Provider<ProfileTypeMapper> profileTypeRepositoryProvider;
    /**
     * Only provider objects are created here, and nothing is built until a get(). The number given
     * to each provider must match a case in IndexedProvider.get, otherwise that get() reaches the
     * default branch.
     */
    public ViewModelFactoryUnused(AppComponent component, RetainedComponent retainedComponent, SavedStateHandle savedStateHandle) {
        this.component = component;
        this.savedStateHandle = savedStateHandle;
        // Passing this gives every provider the factory. Cases use it to reach the cached
        // dependency providers and createCampaignUseCase. The numbers are sparse and are not
        // positions in any array.
        this.selnoRelViewModelProvider = new IndexedProvider<>(component, this, 1);
        this.billPayViewModelProvider = new IndexedProvider<>(component, this, 2);
        this.billPaymentSharedViewModelProvider = new IndexedProvider<>(component, this, 3);
        this.billProvidersViewModelProvider = new IndexedProvider<>(component, this, 4);
        this.campaignHubViewModelProvider = new IndexedProvider<>(component, this, 5);
        this.campaignLadderGameViewModelProvider = new IndexedProvider<>(component, this, 6);
        this.campaignUpdatesViewModelProvider = new IndexedProvider<>(component, this, 7);
        this.ixlaTiaViewModelProvider = new IndexedProvider<>(component, this, 9);
        this.creditPlansViewModelProvider = new IndexedProvider<>(component, this, 15);
        this.customerSignupViewModelProvider = new IndexedProvider<>(component, this, 16);
        this.introductionScreenViewModelProvider = new IndexedProvider<>(component, this, 21);
        this.itemViewModelProvider = new IndexedProvider<>(component, this, 22);
        this.lendingHorecaFormViewModelProvider = new IndexedProvider<>(component, this, 24);
        this.loadWalletViewModelProvider = new IndexedProvider<>(component, this, 28);
        this.referralViewModelProvider = new IndexedProvider<>(component, this, 33);
        this.requestDetailViewModelProvider = new IndexedProvider<>(component, this, 35);
        this.requestListViewModelProvider = new IndexedProvider<>(component, this, 36);
        this.rewardViewModelProvider = new IndexedProvider<>(component, this, 37);
        this.signupVerificationViewModelProvider = new IndexedProvider<>(component, this, 38);
        this.storeCreateViewModelProvider = new IndexedProvider<>(component, this, 39);
        this.storeDetailViewModelProvider = new IndexedProvider<>(component, this, 40);
        this.topUpSharedViewModelProvider = new IndexedProvider<>(component, this, 42);
        this.updateProfileTypeViewModelProvider = new IndexedProvider<>(component, this, 44);
        this.userCnicViewModelProvider = new IndexedProvider<>(component, this, 46);
        // Indices 18, 23, 34 and 45 build shared dependencies, not view models. Their providers
        // are kept out of the class-name map in a() and handed to view-model cases through these
        // fields.
        this.navRepositoryProvider = DoubleCheck.provider(new IndexedProvider<>(component, this, 18));
        // DoubleCheck makes the first get() run case 23 and return the same DeviceRepository
        // afterwards. The bare view-model providers above have no such cache.
        this.deviceRepositoryProvider = DoubleCheck.provider(new IndexedProvider<>(component, this, 23));
        this.rewardRepositoryProvider = DoubleCheck.provider(new IndexedProvider<>(component, this, 34));
        this.profileTypeRepositoryProvider = DoubleCheck.provider(new IndexedProvider<>(component, this, 45));
    }

    // ViewModelFactory.viewModelProviders() entries of the view models above.
    public final void viewModelProviders(ImmutableMap.Builder<String, Provider<ViewModel>> builder) {
        // ImmutableMap.Builder rejects duplicate keys when the map is built, so each class name
        // may appear only once across everything that fills this builder.
        builder.put("com.tech.bazaar.billpayment.ui.selnoRel.viewmodel.SelnoRelViewModel", selnoRelViewModelProvider);
        builder.put("com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel", billPayViewModelProvider);
        builder.put("com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel", billPaymentSharedViewModelProvider);
        builder.put("com.tech.bazaar.billpayment.ui.billproviders.viewmodel.BillProvidersViewModel", billProvidersViewModelProvider);
        builder.put("bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignHubViewModel", campaignHubViewModelProvider);
        builder.put("bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderGameViewModel", campaignLadderGameViewModelProvider);
        builder.put("bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignUpdatesViewModel", campaignUpdatesViewModelProvider);
        builder.put("com.tech.bazaar.topup.ui.cash.load.viewmodel.IxlaTiaViewModel", ixlaTiaViewModelProvider);
        builder.put("bazaar.tech.com.lending.transaction.viewmodel.CreditPlansViewModel", creditPlansViewModelProvider);
        builder.put("com.tech.bazaar.signup.verification.domain.CustomerSignupViewModel", customerSignupViewModelProvider);
        builder.put("com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel", introductionScreenViewModelProvider);
        builder.put("bazaar.tech.com.categories.viewmodel.ItemViewModel", itemViewModelProvider);
        builder.put("com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadWalletViewModel", loadWalletViewModelProvider);
        builder.put("bazaar.tech.com.referral.viewmodel.ReferralViewModel", referralViewModelProvider);
        builder.put("com.tech.bazaar.topup.ui.cash.requestdetail.viewmodel.RequestDetailViewModel", requestDetailViewModelProvider);
        builder.put("com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.RequestListViewModel", requestListViewModelProvider);
        builder.put("bazaar.tech.com.orderhistory.viewmodel.RewardViewModel", rewardViewModelProvider);
        builder.put("com.tech.bazaar.signup.verification.domain.SignupVerificationViewModel", signupVerificationViewModelProvider);
        builder.put("com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel", storeCreateViewModelProvider);
        builder.put("com.tech.bazaar.topup.ui.base.TopUpSharedViewModel", topUpSharedViewModelProvider);
        builder.put("bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel", updateProfileTypeViewModelProvider);
        builder.put("bazaar.tech.com.usercnic.viewmodel.UserCnicViewModel", userCnicViewModelProvider);
    }

    /**
     * Builds a new CampaignUseCase, with its own repositories and locks, on every call. Callers
     * that invoke it several times, as index 17 does four times, hold separate instances.
     */
    public final CampaignUseCase createCampaignUseCase() {
        // Each call invokes boxStoreProvider.get() four times, localStorage() three times and
        // createApiHelper() twice. The direct CrossProcessLock and CampaignTaskRepository are
        // separate objects from the pair built for MilestoneProgressUpdater, although both pairs
        // are built the same way.
        return new CampaignUseCase(CampaignApiModule.provide(this.component.configModule),
                CatalogApiModule.provide(),
                new CrossProcessLock(new BoxDao(this.component.boxStoreProvider.get()),
                component.localStorage()),
                new CampaignTaskRepository(new TaskCompletionListener(this.component.boxStoreProvider.get())),
                new MilestoneProgressUpdater(new CrossProcessLock(new BoxDao(this.component.boxStoreProvider.get()),
                                             component.localStorage()),
                                             new CampaignTaskRepository(new TaskCompletionListener(this.component.boxStoreProvider.get())),
                                             HomeApiModule.provide(),
                                             component.createApiHelper()),
                                             this.component.userPreferences(), this.component.localStorage(),
                                             LadderApiModule.provide(this.component.configModule), component.createApiHelper());
    }

    /**
     * Index-dispatched provider. A single class covers every binding, and the int chosen in the
     * ViewModelFactory constructor decides what get() builds. The cast to T is unchecked, so a
     * field whose index points at the wrong case fails only where the result is used.
     */
    public static final class IndexedProvider<T> implements Provider<T> {
        /**
         * Cases read both this component and factory.component. They are only the same object if
         * the constructor was given matching ones.
         */
        public final AppComponent component;
        /**
         * Gives cases access to the factory's cached providers and to createCampaignUseCase. The
         * factory is read only inside get().
         */
        public final ViewModelFactory factory;
        /**
         * Fixed at construction. get() switches on it on every call, and this class caches
         * nothing, so caching comes only from a DoubleCheck wrapper around the provider.
         */
        public final int index;

        /**
         * Stores its arguments without checks. A number with no case fails only when get() is
         * called, through the default branch.
         */
        public IndexedProvider(AppComponent component, ViewModelFactory factory, int index) {
            this.component = component;
            this.factory = factory;
            this.index = index;
        }

        // Each index builds one view model or one scoped dependency.
        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            // Every case ends in a return or a throw. A new case without one would fall through
            // into the code of the next case.
            switch (index) {
                case 1: {
                    // The Application is looked up from the application context module.
                    // checkNotNullFromProvides throws NullPointerException on null, so the view
                    // model never receives a null Application.
                    Application app1 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(app1);
                    // MapUpdate takes the bill payment repository together with the constant 4.
                    // Index 4 uses the same pair, so keep the two in step.
                    MapUpdate providersUpdate = new MapUpdate(component.billPaymentRepository(), 4);
                    // The remote source, error mapper and DAO are gathered first. Below they are
                    // wrapped into a SelnoRelRepositoryImpl inside a CookieStore, and every get()
                    // builds this chain again.
                    SelnoRelRemoteSource inquiryRemoteSource = new SelnoRelRemoteSource(component.billPaymentApi());
                    ErrorMapper gsonHelper = component.createErrorHandler();
                    // The selnoRelDao() result is checked immediately, so a null DAO fails here
                    // rather than later inside SelnoRelLocalSource.
                    BillInquiryDao inquiryDao = component.billPaymentDatabaseProvider.get().selnoRelDao();
                    Preconditions.checkNotNullFromProvides(inquiryDao);
                    // Two separate provideContext calls supply the Application and the
                    // AnalyticsTracker context, and both read the same applicationContextModule.
                    return (T) new SelnoRelViewModel(app1, providersUpdate, new CookieStore(new SelnoRelRepositoryImpl(
                            inquiryRemoteSource,
                            new SelnoRelLocalSource(inquiryDao),
                            gsonHelper)), new AnalyticsTracker(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)));
                }
                case 2: {
                    Application app2 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(app2);
                    // The payment repository and the bill inquiry repository each get their own
                    // preferences helper and GsonHelper from separate create calls.
                    PaymentRepositoryImpl paymentRepository = new PaymentRepositoryImpl(
                            new PackageStore(component.billPaymentApi()),
                            new WalletDeductor(component.billPaymentViewModelProvider.get()),
                            component.createErrorHandler());
                    // This repeats the inquiry chain of index 1, so a BillPayViewModel and a
                    // SelnoRelViewModel never share a SelnoRelRepositoryImpl.
                    SelnoRelRemoteSource inquiryRemoteSource = new SelnoRelRemoteSource(component.billPaymentApi());
                    ErrorMapper gsonHelper = component.createErrorHandler();
                    BillInquiryDao inquiryDao = component.billPaymentDatabaseProvider.get().selnoRelDao();
                    Preconditions.checkNotNullFromProvides(inquiryDao);
                    // The PaymentUseCaseImpl arguments are, in order, the payment repository, the
                    // inquiry repository and the component's bill payment repository. Swapping the
                    // first two would not compile only if their types differ, so keep the order.
                    return (T) new BillPayViewModel(app2, new PaymentUseCaseImpl(
                            paymentRepository,
                            new SelnoRelRepositoryImpl(
                                    inquiryRemoteSource,
                                    new SelnoRelLocalSource(inquiryDao),
                                    gsonHelper),
                            component.billPaymentRepository()),
                            new AnalyticsTracker(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)));
                }
                case 3:
                    // The value from billPaymentViewModelProvider is the same one index 2 hands to
                    // WalletDeductor. The two views see one object only if that provider caches
                    // its result.
                    return (T) new BillPaymentSharedViewModel(component.billPaymentViewModelProvider.get());
                case 4:
                    // This case has no braces, so app4 belongs to the whole switch block. Any
                    // local declared in an unbraced case needs a name unique across the switch.
                    Application app4 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(app4);
                    return (T) new BillProvidersViewModel(app4, new MapUpdate(component.billPaymentRepository(), 4), new AnalyticsTracker(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)));
                case 7:
                    // createCampaignUseCase runs twice in this case, so GetCampaignUpdatesUseCase
                    // and its ConfigUseCase each hold their own CampaignUseCase.
                    return (T) new CampaignUpdatesViewModel(
                            UpdatesApiModule.provide(component.configModule),
                            new GetCampaignUpdatesUseCase(factory.createCampaignUseCase(),
                            new ConfigUseCase(factory.createCampaignUseCase()),
                            factory.component.appDispatcherProvider.get()),
                            component.localStorage());
                case 9:
                    // topUpOptionsRepository() is called twice, once for WalletRepository and once
                    // passed directly as the third argument.
                    return (T) new IxlaTiaViewModel(
                            new WalletRepository(component.topUpOptionsRepository(), component.createErrorHandler()),
                            component.appEventLoggerProvider.get(),
                            component.topUpOptionsRepository());
                case 15: {
                    // The local source is built from factory.component's local data provider,
                    // while the user repository comes from this provider's component.
                    CreditPlansLocalSource plansLocalSource = new CreditPlansLocalSource(factory.component.localDataRepositoryProvider.get());
                    BazaarUserRepository userRepository = component.userStateHolderProvider.get();
                    // Plans state is resolved from the Koin root scope at creation time. Starting
                    // Koin after this view model is requested gives the IllegalStateException
                    // below.
                    Koin koinApplication = GlobalContext.INSTANCE.getOrNull();
                    if (koinApplication == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    Scope rootScope = koinApplication.getScopeRegistry().getRootScope();
                    // Koin's get with a null qualifier and no parameters resolves the single
                    // definition for PlansState. A missing definition makes Koin throw here,
                    // before CreditPlansViewModel is created.
                    PlansState plansState = (PlansState) rootScope.get(Reflection.getOrCreateKotlinClass(PlansState.class), null, null);
                    return (T) new CreditPlansViewModel(plansLocalSource, userRepository, plansState);
                }
                case 16:
                    // No dependencies, so each get() simply returns a new instance.
                    return (T) new CustomerSignupViewModel();
                case 18: {
                    // The navigation and navigation item DAOs come from the same database
                    // provider. Each is fetched with its own get() call.
                    HomeApi homeApi = HomeApiModule.provide();
                    // If bazaarDatabaseProvider does not cache, the two get() calls could yield
                    // different database objects for the two DAOs.
                    CampaignMetaDao navigationDao = component.bazaarDatabaseProvider.get().getCampaignMetaDao();
                    Preconditions.checkNotNullFromProvides(navigationDao);
                    CampaignStatusDao navigationItemDao = component.bazaarDatabaseProvider.get().getCampaignStatusDao();
                    Preconditions.checkNotNullFromProvides(navigationItemDao);
                    // Only the DoubleCheck-wrapped navRepositoryProvider uses index 18, so this
                    // runs at most once per factory.
                    return (T) new NavRepository(homeApi, navigationDao, navigationItemDao);
                }
                case 21:
                    Application app21 = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    Preconditions.checkNotNullFromProvides(app21);
                    // BillAnalyticsRepository and BillRepository each get their own
                    // createErrorHandler() result. billPaymentRepository() feeds the history use
                    // case as it does in indices 1, 2 and 4.
                    return (T) new IntroductionScreenViewModel(app21,
                            new IntroScreenStateMapper(new BillAnalyticsRepository(new BillAnalyticsRemoteSource(component.billPaymentApi()),
                                    component.createErrorHandler()), 2),
                            new BillHistoryUseCaseImpl(new BillRepository(new BillHistoryRemoteSource(component.billPaymentApi()),
                                    component.createErrorHandler()),
                                    component.billPaymentRepository()),
                            new AnalyticsTracker(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)));
                case 22: {
                    // Locals are collected in the order ItemViewModel takes them. The return below
                    // passes fourteen arguments positionally, so their order there must not
                    // change.
                    LocalDataRepository localRepository = component.localDataRepositoryProvider.get();
                    CatalogApi catalogApi = CatalogApiModule.provide();
                    ConfigModule environment = component.configModule;
                    CmsContentApi cmsContentApi = CmsContentApiModule.provide(environment);
                    // This gets a CampaignUseCase of its own, separate from the two that index 7
                    // creates.
                    RewardBannerSeenUseCase bannerSeenUseCase = new RewardBannerSeenUseCase(factory.createCampaignUseCase(),
                            factory.component.appDispatcherProvider.get());
                    // The device repository comes from the index 23 provider through the factory
                    // field, not from a new instance here.
                    DeviceRepository deviceRepository = factory.deviceRepositoryProvider.get();
                    // A new NetworkHolder is made per ItemViewModel, while the event logger and
                    // file provider come from component providers.
                    NetworkHolder networkHolder = new NetworkHolder(factory.component.appEventLoggerProvider.get());
                    AppFileProvider fileProvider = component.fileProviderProvider.get();
                    AppStorage session = component.userPreferences();
                    // Koin is checked again before each of the five lookups. All of them read the
                    // same GlobalContext, so a null on the first check means every lookup would fail.
                    Koin brandKoin = GlobalContext.INSTANCE.getOrNull();
                    if (brandKoin == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    Scope rootScope = brandKoin.getScopeRegistry().getRootScope();
                    // The lookups run in the order BrandOperations, BundleRepository,
                    // AddressRepository, LastOrderRatingStatusUseCase, WalletFlowFactory. The
                    // first missing definition throws, and no ItemViewModel is built.
                    BrandOperations brandOperations = (BrandOperations) rootScope.get(Reflection.getOrCreateKotlinClass(BrandOperations.class), null, null);
                    Koin bundleKoin = GlobalContext.INSTANCE.getOrNull();
                    if (bundleKoin == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    BundleRepository bundleRepository = (BundleRepository) bundleKoin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BundleRepository.class), null, null);
                    Koin addressKoin = GlobalContext.INSTANCE.getOrNull();
                    if (addressKoin == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    AddressRepository addressRepository = (AddressRepository) addressKoin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null);
                    // cmsApi and cmsContentApi are built from the same environment value but
                    // through different modules.
                    CmsApi cmsApi = CmsApiModule.provide(environment);
                    Koin ratingKoin = GlobalContext.INSTANCE.getOrNull();
                    if (ratingKoin == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    LastOrderRatingStatusUseCase ratingStatusUseCase = (LastOrderRatingStatusUseCase) ratingKoin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LastOrderRatingStatusUseCase.class), null, null);
                    Koin walletFlowKoin = GlobalContext.INSTANCE.getOrNull();
                    if (walletFlowKoin == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    WalletFlowFactory walletFlowFactory = (WalletFlowFactory) walletFlowKoin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WalletFlowFactory.class), null, null);
                    return (T) new ItemViewModel(localRepository, catalogApi, cmsContentApi, bannerSeenUseCase, deviceRepository,
                            networkHolder, fileProvider, session, brandOperations, bundleRepository, addressRepository, cmsApi,
                            ratingStatusUseCase, walletFlowFactory);
                }
                case 23: {
                    UserApi userApi = UserApiModule.provide();
                    DeviceDao deviceDao = factory.component.bazaarDatabaseProvider.get().getDeviceDao();
                    Preconditions.checkNotNullFromProvides(deviceDao);
                    // Reached only through deviceRepositoryProvider, so this runs once per
                    // factory. The DAO comes through factory.component, while the dispatcher comes
                    // from this provider's component.
                    return (T) new DeviceRepository(userApi, new DeviceLocalSource(deviceDao), component.appDispatcherProvider.get());
                }
                case 33:
                    // The reward repository comes from the index 34 provider field. The
                    // ReferralTracker passed here is a separate instance from the one inside that
                    // repository.
                    return (T) new ReferralViewModel(factory.rewardRepositoryProvider.get(), new ReferralTracker(factory.component.appEventLoggerProvider.get()));
                case 34:
                    return (T) new RewardRepository(new ReferralTracker(factory.component.appEventLoggerProvider.get()));
                case 35:
                    // AppComponent.topUpUseCase is a static helper called with the component, and
                    // each RequestDetailViewModel gets its own result from it.
                    return (T) new RequestDetailViewModel(AppComponent.topUpUseCase(component), component.appEventLoggerProvider.get());
                case 36:
                    // RequestListMapper is given the application context. The use case combines it
                    // with the top-up repository and a fresh error handler.
                    return (T) new RequestListViewModel(
                            new RequestListUseCaseImpl(component.topUpOptionsRepository(),
                            component.createErrorHandler(), new RequestListMapper(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule))),
                            component.appEventLoggerProvider.get());
                case 37: {
                    ConfigModule environment = component.configModule;
                    // The reward history repository needs Koin started. The campaign side is a new
                    // repository from createCatalogRepository.
                    Koin koinApplication = GlobalContext.INSTANCE.getOrNull();
                    if (koinApplication == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    Scope rootScope = koinApplication.getScopeRegistry().getRootScope();
                    // The Koin result is cast explicitly, so a definition of another type fails
                    // here with ClassCastException.
                    RewardHistoryRepository rewardHistoryRepository = (RewardHistoryRepository) rootScope.get(Reflection.getOrCreateKotlinClass(RewardHistoryRepository.class), null, null);
                    return (T) new RewardViewModel(rewardHistoryRepository, createCatalogRepository(factory));
                }
                case 38: {
                    // The signup dependencies are built and dropped; the view model takes no arguments.
                    Preconditions.checkNotNullFromProvides((SignupApi) component.apiServiceFactory().getRetrofitMain().create(SignupApi.class));
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // DefaultIoScheduler.INSTANCE is the dispatcher that kotlinx.coroutines
                    // exposes as Dispatchers.IO.
                    CoroutineDispatcher ioDispatcher = DefaultIoScheduler.INSTANCE;
                    new ShopVerificationRepository(ioDispatcher);
                    Preconditions.checkNotNullFromProvides((SignupApi) component.apiServiceFactory().getRetrofitMain().create(SignupApi.class));
                    new SignupRepository(ioDispatcher);
                    SignupVerificationViewModel model = new SignupVerificationViewModel();
                    SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
                    SignupStatus status = SignupStatus.SHOP_EXISTS;
                    return (T) model;
                }
                case 39:
                    // The WalletRepository here is new and separate from the one index 9 builds.
                    // topUpUseCase and topUpWalletUseCase are static AppComponent helpers called
                    // per view model.
                    return (T) new StoreCreateViewModel(AppComponent.topUpUseCase(component), AppComponent.topUpWalletUseCase(component),
                            new WalletRepository(component.topUpOptionsRepository(), component.createErrorHandler()),
                            component.topUpOptionsInteractor(), component.appEventLoggerProvider.get());
                case 45:
                    // Only profileTypeRepositoryProvider uses index 45, and it is
                    // DoubleCheck-wrapped, so one ProfileTypeMapper is kept per factory.
                    return (T) new ProfileTypeMapper();
                case 46:
                    // ProfileApiModule.provide is called for each UserCnicViewModel with the
                    // component's ConfigModule, so the API object is not shared between view
                    // models.
                    return (T) new UserCnicViewModel(ProfileApiModule.provide(component.configModule),
                            component.userStateHolderProvider.get(),
                            component.localStorage());
                default:
                    // Reached only for an index with no case. The shown constructor uses 0 to 47,
                    // so this means a provider was created with a number added elsewhere.
                    throw new AssertionError(index);
            }
        }
    }
}
