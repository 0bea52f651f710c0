package app.di5;

import Gb.u_2;

import Nq.o0_2;

import address.AddressRepository;

import airtime2.AirtimeHistoryUseCase;
import airtimeoperators.AirtimeOperatorsUseCase;
import app.airtime.packages.AirtimePackageUseCaseImpl;

import analytics.AnalyticsTracker;
import analytics.NetworkHolder;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignHubViewModel;
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignUpdatesViewModel;
import bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderGameViewModel;
import bazaar.tech.com.catalog.ui.deals.viewmodel.WelvaNixViewModel;
import bazaar.tech.com.categories.viewmodel.HomeViewModel;
import bazaar.tech.com.categories.viewmodel.ItemViewModel;
import bazaar.tech.com.cms.viewmodel.CampaignViewModel;
import bazaar.tech.com.lending.transaction.viewmodel.CreditPlansViewModel;
import bazaar.tech.com.navhost.viewmodel.HomeNavViewModel;
import bazaar.tech.com.orderhistory.viewmodel.RewardViewModel;
import bazaar.tech.com.permission.ui.PermissionViewModel;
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
import campaign.CampaignRepository;
import campaign.usecase.CampaignBannerFlowUseCase;
import campaign.usecase.CampaignViewCountUpdater;
import campaign.usecase.RewardBannerSeenUseCase;
import campaign.usecase.UpdateCampaignLastSeenStatusUseCase;
import hub.CrossProcessLock;
import campaignremote.CampaignApi;
import campaigntasks.CampaignTaskRepository;
import campaignusecase.CampaignUseCase;
import campaignusecase.MilestoneProgressUpdater;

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
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel;
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageNetworkViewModel;
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackagesTypeViewModel;
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel;
import com.tech.bazaar.billpayment.ui.selnoRel.viewmodel.SelnoRelViewModel;
import com.tech.bazaar.billpayment.ui.billproviders.viewmodel.BillProvidersViewModel;
import com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel;
import com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel;
import com.tech.bazaar.eligibility.viewmodel.CreditEligibilityViewModel;
import com.tech.bazaar.onboarding.viewmodel.FenriMexViewModel;
import com.tech.bazaar.onboarding.viewmodel.CreditDetailPaidViewModel;
import com.tech.bazaar.onboarding.viewmodel.CreditDetailPendingViewModel;
import com.tech.bazaar.onboarding.viewmodel.LendingHorecaFormViewModel;
import com.tech.bazaar.onboarding.viewmodel.LendingInitialViewModel;
import com.tech.bazaar.onboarding.viewmodel.LendingOnboardingViewModel;
import com.tech.bazaar.onboarding.viewmodel.StoreDetailViewModel;
import com.tech.bazaar.onboarding.viewmodel.GalvedorDetailViewModel;
import com.tech.bazaar.signup.verification.domain.CustomerSignupViewModel;
import com.tech.bazaar.signup.verification.domain.SignupVerificationViewModel;
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel;
import com.tech.bazaar.topup.ui.cash.load.viewmodel.IxlaTiaViewModel;
import com.tech.bazaar.topup.ui.cash.requestdetail.viewmodel.RequestDetailViewModel;
import com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.RequestListViewModel;
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel;
import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadWalletViewModel;
import com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel.TopUpOptionsViewModel;

import config.AppEnvironment;

import contextmodule.ContextModule;

import creditplans.CreditPlansLocalSource;

import dao.CampaignDao;
import dao.DeviceDao;
import dao.NavigationDao;
import dao.NavigationItemDao;

import order.config.DeliveryFeeCampaignProvider;

import device.DeviceRepository;

import devicelocal.DeviceLocalSource;

import documents.DocumentStore;

import domain.ActiveCampaignsUseCase;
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

import json.GsonHelper;

import lendingsettings.LendingSettings;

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

import onboarding.CreditDetailRepository;
import onboarding.UdhaarRemoteSource;

import payment.PlansState;

import profileanalytics.ProfileTypeAnalytics;

import profiletype.ProfileTypeMapper;

import customer.profile.UpdateProfileTypeUseCase;

import app.product2.BundleRepository;
import app.product2.PromoRepository;

import promo.GetUserPromosUseCase;

import qp.F_2;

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

import storage.LocalStorage;

import app.brand2.BrandOperations;
import app.brand2.TaskCompletionListener;

import app.onboarding.GalvedorDetailRepository;

import updatesremote.UpdatesApi;

import user.BazaarSession;
import user.BazaarUserRepository;
import user.LocalRepository;

import userremote.UserApi;

import wallet.WalletRepository;

import app.wallet.WalletFlowFactory;

public final class ViewModelFactory extends ViewModelSubcomponent {
    public final AppComponent component;
    public final SavedStateHandle savedStateHandle;

    /**
     * Each provider is looked up by the fully qualified class name string registered in a().
     * Renaming or moving a view model class means changing the matching key there as well.
     */
    public final IndexedProvider airtimeSharedViewModelProvider, selnoRelViewModelProvider, billPayViewModelProvider,
            billPaymentSharedViewModelProvider, billProvidersViewModelProvider, campaignHubViewModelProvider,
            campaignLadderGameViewModelProvider, campaignUpdatesViewModelProvider, campaignViewModelProvider,
            ixlaTiaViewModelProvider, cityViewModelProvider, fenriMexViewModelProvider, creditDetailPaidViewModelProvider,
            creditDetailPendingViewModelProvider, creditEligibilityViewModelProvider, creditPlansViewModelProvider,
            customerSignupViewModelProvider, homeNavViewModelProvider, homeViewModelProvider, introScreenViewModelProvider,
            introductionScreenViewModelProvider, itemViewModelProvider, lendingHorecaFormViewModelProvider,
            lendingInitialViewModelProvider, lendingOnboardingViewModelProvider, loadBalanceViewModelProvider,
            loadWalletViewModelProvider, packageDetailViewModelProvider, packageNetworkViewModelProvider,
            packagesTypeViewModelProvider, permissionViewModelProvider, referralViewModelProvider,
            requestDetailViewModelProvider, requestListViewModelProvider, rewardViewModelProvider,
            signupVerificationViewModelProvider, storeCreateViewModelProvider, storeDetailViewModelProvider,
            topUpOptionsViewModelProvider, topUpSharedViewModelProvider, galvedorDetailViewModelProvider,
            updateProfileTypeViewModelProvider, userCnicViewModelProvider, welvaNixViewModelProvider;
    public final Sn.b_2<NavRepository> navRepositoryProvider;
    public final Sn.b_2<DeviceRepository> deviceRepositoryProvider;
    public final Sn.b_2<RewardRepository> rewardRepositoryProvider;
    public final Sn.b_2<ProfileTypeMapper> profileTypeRepositoryProvider;

    public ViewModelFactory(AppComponent component, RetainedComponent retainedComponent, SavedStateHandle savedStateHandle) {
        this.component = component;
        this.savedStateHandle = savedStateHandle;
        // Each index must match a case in IndexedProvider.get(). Any index without a case fails
        // there with an AssertionError only when get() is called, not here. The gaps in this list
        // (18, 23, 34, 45) are the dependency providers built at the end.
        this.airtimeSharedViewModelProvider = new IndexedProvider<>(component, this, 0);
        this.selnoRelViewModelProvider = new IndexedProvider<>(component, this, 1);
        this.billPayViewModelProvider = new IndexedProvider<>(component, this, 2);
        this.billPaymentSharedViewModelProvider = new IndexedProvider<>(component, this, 3);
        this.billProvidersViewModelProvider = new IndexedProvider<>(component, this, 4);
        this.campaignHubViewModelProvider = new IndexedProvider<>(component, this, 5);
        this.campaignLadderGameViewModelProvider = new IndexedProvider<>(component, this, 6);
        this.campaignUpdatesViewModelProvider = new IndexedProvider<>(component, this, 7);
        this.campaignViewModelProvider = new IndexedProvider<>(component, this, 8);
        this.ixlaTiaViewModelProvider = new IndexedProvider<>(component, this, 9);
        this.cityViewModelProvider = new IndexedProvider<>(component, this, 10);
        this.fenriMexViewModelProvider = new IndexedProvider<>(component, this, 11);
        this.creditDetailPaidViewModelProvider = new IndexedProvider<>(component, this, 12);
        this.creditDetailPendingViewModelProvider = new IndexedProvider<>(component, this, 13);
        this.creditEligibilityViewModelProvider = new IndexedProvider<>(component, this, 14);
        this.creditPlansViewModelProvider = new IndexedProvider<>(component, this, 15);
        this.customerSignupViewModelProvider = new IndexedProvider<>(component, this, 16);
        this.homeNavViewModelProvider = new IndexedProvider<>(component, this, 17);
        this.homeViewModelProvider = new IndexedProvider<>(component, this, 19);
        this.introScreenViewModelProvider = new IndexedProvider<>(component, this, 20);
        this.introductionScreenViewModelProvider = new IndexedProvider<>(component, this, 21);
        this.itemViewModelProvider = new IndexedProvider<>(component, this, 22);
        this.lendingHorecaFormViewModelProvider = new IndexedProvider<>(component, this, 24);
        this.lendingInitialViewModelProvider = new IndexedProvider<>(component, this, 25);
        this.lendingOnboardingViewModelProvider = new IndexedProvider<>(component, this, 26);
        this.loadBalanceViewModelProvider = new IndexedProvider<>(component, this, 27);
        this.loadWalletViewModelProvider = new IndexedProvider<>(component, this, 28);
        this.packageDetailViewModelProvider = new IndexedProvider<>(component, this, 29);
        this.packageNetworkViewModelProvider = new IndexedProvider<>(component, this, 30);
        this.packagesTypeViewModelProvider = new IndexedProvider<>(component, this, 31);
        this.permissionViewModelProvider = new IndexedProvider<>(component, this, 32);
        this.referralViewModelProvider = new IndexedProvider<>(component, this, 33);
        this.requestDetailViewModelProvider = new IndexedProvider<>(component, this, 35);
        this.requestListViewModelProvider = new IndexedProvider<>(component, this, 36);
        this.rewardViewModelProvider = new IndexedProvider<>(component, this, 37);
        this.signupVerificationViewModelProvider = new IndexedProvider<>(component, this, 38);
        this.storeCreateViewModelProvider = new IndexedProvider<>(component, this, 39);
        this.storeDetailViewModelProvider = new IndexedProvider<>(component, this, 40);
        this.topUpOptionsViewModelProvider = new IndexedProvider<>(component, this, 41);
        this.topUpSharedViewModelProvider = new IndexedProvider<>(component, this, 42);
        this.galvedorDetailViewModelProvider = new IndexedProvider<>(component, this, 43);
        this.updateProfileTypeViewModelProvider = new IndexedProvider<>(component, this, 44);
        this.userCnicViewModelProvider = new IndexedProvider<>(component, this, 46);
        this.welvaNixViewModelProvider = new IndexedProvider<>(component, this, 47);
        // Indices 18, 23, 34 and 45 build shared dependencies, not view models. Their providers
        // are kept out of the class-name map in a() and handed to view-model cases through these
        // fields.
        this.navRepositoryProvider = Sn.a_2.a(new IndexedProvider<>(component, this, 18));
        this.deviceRepositoryProvider = Sn.a_2.a(new IndexedProvider<>(component, this, 23));
        this.rewardRepositoryProvider = Sn.a_2.a(new IndexedProvider<>(component, this, 34));
        this.profileTypeRepositoryProvider = Sn.a_2.a(new IndexedProvider<>(component, this, 45));
    }

    /**
     * Each call creates a new CampaignRepository over the DAO taken from the shared database
     * provider. Indices 8 and 37 each get their own repository object.
     */
    public static CampaignRepository createCatalogRepository(ViewModelFactory factory) {
        AppComponent component = factory.component;
        CampaignApi campaignApi = CampaignApiModule.provide(component.environment);
        CampaignDao campaignDao = component.bazaarDatabaseProvider.get().getSecondaryDao();
        B1.i_2.f(campaignDao);
        return new CampaignRepository(campaignApi, campaignDao);
    }

    /**
     * Requires the Koin application to be started before any view model using it is created
     * (indices 19 and 47). Otherwise the lookup below throws IllegalStateException.
     */
    public static GetUserPromosUseCase createCampaignRepository(ViewModelFactory factory) {
        AppComponent component = factory.component;
        BazaarUserRepository userRepository = component.bazaarUserRepositoryProvider.get();
        Or.a_2 koinApplication = Qr.a_2.b;
        // Qr.a_2.b is read fresh on each call, so a start that happens after this factory was
        // built is still seen.
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        Yr.a_2 rootScope = koinApplication.a.b;
        PromoRepository promoRepository = (PromoRepository) KoinLookup.resolve(F_2.a, PromoRepository.class, rootScope, null, null);
        return new GetUserPromosUseCase(userRepository, promoRepository, UserApiModule.provide(),
                component.sessionTokenProvider.get());
    }

    // View model providers keyed by the view model's class name.
    @Override
    public final u_2 a() {
        // The map holds 44 entries: indices 0 to 47 give 48 providers, and the four that build
        // repositories or mappers (18, 23, 34 and 45) are left out. Change this size and the entry
        // list together whenever a view model is added or removed.
        D0.k.g(44, "expectedSize");
        Gb.i_2.a_2 builder = new Gb.i_2.a_2<>(44);
        // Keys are written-out class names, not Class references. A package move leaves the key
        // stale, and the lookup for that view model will no longer find it.
        builder.b("com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel", airtimeSharedViewModelProvider);
        builder.b("com.tech.bazaar.billpayment.ui.selnoRel.viewmodel.SelnoRelViewModel", selnoRelViewModelProvider);
        builder.b("com.tech.bazaar.billpayment.ui.pay.viewmodel.BillPayViewModel", billPayViewModelProvider);
        builder.b("com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel", billPaymentSharedViewModelProvider);
        builder.b("com.tech.bazaar.billpayment.ui.billproviders.viewmodel.BillProvidersViewModel", billProvidersViewModelProvider);
        builder.b("bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignHubViewModel", campaignHubViewModelProvider);
        builder.b("bazaar.tech.com.campaign.ui.ladder.viewmodel.CampaignLadderGameViewModel", campaignLadderGameViewModelProvider);
        builder.b("bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignUpdatesViewModel", campaignUpdatesViewModelProvider);
        builder.b("bazaar.tech.com.cms.viewmodel.CampaignViewModel", campaignViewModelProvider);
        builder.b("com.tech.bazaar.topup.ui.cash.load.viewmodel.IxlaTiaViewModel", ixlaTiaViewModelProvider);
        builder.b("com.tech.bazaar.airtime.ui.city.viewmodel.CityViewModel", cityViewModelProvider);
        builder.b("com.tech.bazaar.onboarding.viewmodel.FenriMexViewModel", fenriMexViewModelProvider);
        builder.b("com.tech.bazaar.onboarding.viewmodel.CreditDetailPaidViewModel", creditDetailPaidViewModelProvider);
        builder.b("com.tech.bazaar.onboarding.viewmodel.CreditDetailPendingViewModel", creditDetailPendingViewModelProvider);
        builder.b("com.tech.bazaar.eligibility.viewmodel.CreditEligibilityViewModel", creditEligibilityViewModelProvider);
        builder.b("bazaar.tech.com.lending.transaction.viewmodel.CreditPlansViewModel", creditPlansViewModelProvider);
        builder.b("com.tech.bazaar.signup.verification.domain.CustomerSignupViewModel", customerSignupViewModelProvider);
        builder.b("bazaar.tech.com.navhost.viewmodel.HomeNavViewModel", homeNavViewModelProvider);
        builder.b("bazaar.tech.com.categories.viewmodel.HomeViewModel", homeViewModelProvider);
        builder.b("com.tech.bazaar.airtime.ui.home.viewmodel.IntroScreenViewModel", introScreenViewModelProvider);
        builder.b("com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel", introductionScreenViewModelProvider);
        builder.b("bazaar.tech.com.categories.viewmodel.ItemViewModel", itemViewModelProvider);
        builder.b("com.tech.bazaar.onboarding.viewmodel.LendingHorecaFormViewModel", lendingHorecaFormViewModelProvider);
        builder.b("com.tech.bazaar.onboarding.viewmodel.LendingInitialViewModel", lendingInitialViewModelProvider);
        builder.b("com.tech.bazaar.onboarding.viewmodel.LendingOnboardingViewModel", lendingOnboardingViewModelProvider);
        builder.b("com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel", loadBalanceViewModelProvider);
        builder.b("com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadWalletViewModel", loadWalletViewModelProvider);
        builder.b("com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel", packageDetailViewModelProvider);
        builder.b("com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageNetworkViewModel", packageNetworkViewModelProvider);
        builder.b("com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackagesTypeViewModel", packagesTypeViewModelProvider);
        builder.b("bazaar.tech.com.permission.ui.PermissionViewModel", permissionViewModelProvider);
        builder.b("bazaar.tech.com.referral.viewmodel.ReferralViewModel", referralViewModelProvider);
        builder.b("com.tech.bazaar.topup.ui.cash.requestdetail.viewmodel.RequestDetailViewModel", requestDetailViewModelProvider);
        builder.b("com.tech.bazaar.topup.ui.cash.requestlist.viewmodel.RequestListViewModel", requestListViewModelProvider);
        builder.b("bazaar.tech.com.orderhistory.viewmodel.RewardViewModel", rewardViewModelProvider);
        builder.b("com.tech.bazaar.signup.verification.domain.SignupVerificationViewModel", signupVerificationViewModelProvider);
        builder.b("com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel", storeCreateViewModelProvider);
        builder.b("com.tech.bazaar.onboarding.viewmodel.StoreDetailViewModel", storeDetailViewModelProvider);
        builder.b("com.tech.bazaar.topup.ui.topupoptions.bottomsheet.viewmodel.TopUpOptionsViewModel", topUpOptionsViewModelProvider);
        builder.b("com.tech.bazaar.topup.ui.base.TopUpSharedViewModel", topUpSharedViewModelProvider);
        builder.b("com.tech.bazaar.onboarding.viewmodel.GalvedorDetailViewModel", galvedorDetailViewModelProvider);
        builder.b("bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel", updateProfileTypeViewModelProvider);
        builder.b("bazaar.tech.com.usercnic.viewmodel.UserCnicViewModel", userCnicViewModelProvider);
        builder.b("bazaar.tech.com.catalog.ui.deals.viewmodel.WelvaNixViewModel", welvaNixViewModelProvider);
        return builder.a(true);
    }

    @Override
    public final u_2 b() {
        return u_2.g;
    }

    /**
     * Builds a new CampaignUseCase, with its own repositories and locks, on every call. Callers
     * that invoke it several times, as index 17 does four times, hold separate instances.
     */
    public final CampaignUseCase createCampaignUseCase() {
        return new CampaignUseCase(CampaignApiModule.provide(this.component.environment),
                CatalogApiModule.provide(),
                new CrossProcessLock(new CampaignRepository(this.component.boxStoreProvider.get()),
                component.createSecurityHelper()),
                new CampaignTaskRepository(new TaskCompletionListener(this.component.boxStoreProvider.get())),
                new MilestoneProgressUpdater(new CrossProcessLock(new CampaignRepository(this.component.boxStoreProvider.get()),
                                             component.createSecurityHelper()),
                                             new CampaignTaskRepository(new TaskCompletionListener(this.component.boxStoreProvider.get())),
                                             HomeApiModule.provide(),
                                             component.createApiHelper()),
                                             this.component.createBazaarSession(), this.component.createLocalStorage(),
                                             LadderApiModule.provide(this.component.environment), component.createApiHelper());
    }

    /**
     * Index-dispatched provider. A single class covers every binding, and the int chosen in the
     * ViewModelFactory constructor decides what get() builds. The cast to T is unchecked, so a
     * field whose index points at the wrong case fails only where the result is used.
     */
    public static final class IndexedProvider<T> implements Sn.b_2<T> {
        public final AppComponent component;
        public final ViewModelFactory factory;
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
            switch (index) {
                case 0:
                    return (T) new AirtimeSharedViewModel(component.airtimeSharedHelperProvider.get(), AppComponent.createAirtimeGateway(component));
                case 1: {
                    Application app1 = H1.n_2.d((Context) component.contextHolder.b);
                    B1.i_2.f(app1);
                    // MapUpdate takes the bill payment repository together with the constant 4.
                    // Index 4 uses the same pair, so keep the two in step.
                    MapUpdate providersUpdate = new MapUpdate(component.createBillPaymentRepo(), 4);
                    SelnoRelRemoteSource inquiryRemoteSource = new SelnoRelRemoteSource(component.createPreferencesHelper());
                    GsonHelper gsonHelper = component.createGsonHelper();
                    BillInquiryDao inquiryDao = component.billPaymentDatabaseProvider.get().selnoRelDao();
                    B1.i_2.f(inquiryDao);
                    return (T) new SelnoRelViewModel(app1, providersUpdate, new CookieStore(new SelnoRelRepositoryImpl(
                            inquiryRemoteSource,
                            new SelnoRelLocalSource(inquiryDao),
                            gsonHelper)), new AnalyticsTracker(ContextModule.provide(component.contextProviderModule)));
                }
                case 2: {
                    Application app2 = H1.n_2.d((Context) component.contextHolder.b);
                    B1.i_2.f(app2);
                    // The payment repository and the bill inquiry repository each get their own
                    // preferences helper and GsonHelper from separate create calls.
                    PaymentRepositoryImpl paymentRepository = new PaymentRepositoryImpl(
                            new PackageStore(component.createPreferencesHelper()),
                            new WalletDeductor(component.billPaymentPrefsProvider.get()),
                            component.createGsonHelper());
                    SelnoRelRemoteSource inquiryRemoteSource = new SelnoRelRemoteSource(component.createPreferencesHelper());
                    GsonHelper gsonHelper = component.createGsonHelper();
                    BillInquiryDao inquiryDao = component.billPaymentDatabaseProvider.get().selnoRelDao();
                    B1.i_2.f(inquiryDao);
                    return (T) new BillPayViewModel(app2, new PaymentUseCaseImpl(
                            paymentRepository,
                            new SelnoRelRepositoryImpl(
                                    inquiryRemoteSource,
                                    new SelnoRelLocalSource(inquiryDao),
                                    gsonHelper),
                            component.createBillPaymentRepo()),
                            new AnalyticsTracker(ContextModule.provide(component.contextProviderModule)));
                }
                case 3:
                    return (T) new BillPaymentSharedViewModel(component.billPaymentPrefsProvider.get());
                case 4:
                    Application app4 = H1.n_2.d((Context) component.contextHolder.b);
                    B1.i_2.f(app4);
                    return (T) new BillProvidersViewModel(app4, new MapUpdate(component.createBillPaymentRepo(), 4), new AnalyticsTracker(ContextModule.provide(component.contextProviderModule)));
                case 5:
                    // ActiveCampaignsUseCase wraps this factory's CampaignUseCase, while
                    // BannerVisibilityFetcher uses the component's own createCampaignUseCase.
                    return (T) new CampaignHubViewModel(new ActiveCampaignsUseCase(factory.createCampaignUseCase()), new BannerVisibilityFetcher(component.createCampaignUseCase()), component.createLocalStorage());
                case 6:
                    return (T) new CampaignLadderGameViewModel(
                            component.sessionStoreProvider.get(),
                            component.sessionLocalProvider.get(),
                            new CampaignDetailScreenCountChecker(factory.component.localRepositoryProvider.get(), factory.component.createBazaarSession()),
                            new UpdateCampaignLastSeenStatusUseCase(factory.createCampaignUseCase(),
                                                                    LadderApiModule.provide(factory.component.environment),
                                                                    factory.component.sessionTokenProvider.get()),
                            component.createLocalStorage(),
                            factory.savedStateHandle);
                case 7:
                    return (T) new CampaignUpdatesViewModel(
                            UpdatesApiModule.provide(component.environment),
                            new CampaignBannerFlowUseCase(factory.createCampaignUseCase(),
                            new ActiveCampaignsUseCase(factory.createCampaignUseCase()),
                            factory.component.sessionTokenProvider.get()),
                            component.createLocalStorage());
                case 8:
                    return (T) new CampaignViewModel(createCatalogRepository(factory), component.bazaarUserRepositoryProvider.get(),
                            CmsApiModule.provide(component.environment));
                case 9:
                    return (T) new IxlaTiaViewModel(
                            new WalletRepository(component.createTopUpManager(), component.createGsonHelper()),
                            component.rechargeHelperProvider.get(),
                            component.createTopUpManager());
                case 10:
                    Application app10 = H1.n_2.d((Context) component.contextHolder.b);
                    B1.i_2.f(app10);
                    return (T) new CityViewModel(app10, AppComponent.createAirtimeGateway(component));
                case 11:
                    return (T) new FenriMexViewModel(component.onboardingViewModelProvider.get());
                case 12:
                    return (T) new CreditDetailPaidViewModel(component.onboardingPresenterProvider.get(), component.settingsProvider.get());
                case 13:
                    return (T) new CreditDetailPendingViewModel(component.onboardingPresenterProvider.get(), component.settingsProvider.get());
                case 14:
                    Application app14 = H1.n_2.d((Context) component.contextHolder.b);
                    B1.i_2.f(app14);
                    return (T) new CreditEligibilityViewModel(app14, component.paymentCoordinatorProvider.get(),
                            new GetEligibilityProgressUseCase(factory.component.paymentCoordinatorProvider.get(), factory.component.createNetworkHolder()),
                            component.createNetworkHolder());
                case 15: {
                    CreditPlansLocalSource plansLocalSource = new CreditPlansLocalSource(factory.component.localRepositoryProvider.get());
                    BazaarUserRepository userRepository = component.bazaarUserRepositoryProvider.get();
                    // Plans state is resolved from the Koin root scope at creation time. Starting
                    // Koin after this view model is requested gives the IllegalStateException
                    // below.
                    Or.a_2 koinApplication = Qr.a_2.b;
                    if (koinApplication == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    Yr.a_2 rootScope = koinApplication.a.b;
                    PlansState plansState = (PlansState) KoinLookup.resolve(F_2.a, PlansState.class, rootScope, null, null);
                    return (T) new CreditPlansViewModel(plansLocalSource, userRepository, plansState);
                }
                case 16:
                    return (T) new CustomerSignupViewModel();
                case 17: {
                    // Four separate CampaignUseCase graphs are built for this one view model:
                    // activeCampaigns, two inside bannerFlow, and viewCountUpdater. They share no
                    // in-memory state with each other.
                    ActiveCampaignsUseCase activeCampaigns = new ActiveCampaignsUseCase(factory.createCampaignUseCase());
                    CampaignBannerFlowUseCase bannerFlow = new CampaignBannerFlowUseCase(factory.createCampaignUseCase(),
                            new ActiveCampaignsUseCase(factory.createCampaignUseCase()),
                            factory.component.sessionTokenProvider.get());
                    CampaignViewCountUpdater viewCountUpdater = new CampaignViewCountUpdater(factory.createCampaignUseCase(),
                            LadderApiModule.provide(factory.component.environment));
                    CampaignDetailScreenCountChecker countChecker = new CampaignDetailScreenCountChecker(
                            factory.component.localRepositoryProvider.get(), factory.component.createBazaarSession());
                    HomeApi homeApi = HomeApiModule.provide();
                    MilestoneProgressUpdater milestoneUpdater = new MilestoneProgressUpdater(
                            new CrossProcessLock(new CampaignRepository(factory.component.boxStoreProvider.get()),
                            factory.component.createSecurityHelper()),
                            new CampaignTaskRepository(new TaskCompletionListener(factory.component.boxStoreProvider.get())),
                            HomeApiModule.provide(),
                            factory.component.createApiHelper());
                    UpdatesApi updatesApi = UpdatesApiModule.provide(component.environment);
                    LocalStorage localStorage = component.createLocalStorage();
                    CmsApi cmsApi = CmsApiModule.provide(component.environment);
                    // The NavRepository comes from the field provider, so it goes through the same
                    // wrapping as the other dependency indices rather than being built inline.
                    NavRepository navRepository = factory.navRepositoryProvider.get();
                    // The delivery fee provider needs the Koin application to be running when the
                    // home navigation view model is created.
                    Or.a_2 koinApplication = Qr.a_2.b;
                    if (koinApplication == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    Yr.a_2 rootScope = koinApplication.a.b;
                    DeliveryFeeCampaignProvider deliveryFeeProvider = (DeliveryFeeCampaignProvider) KoinLookup.resolve(
                            F_2.a, DeliveryFeeCampaignProvider.class, rootScope, null, null);
                    return (T) new HomeNavViewModel(activeCampaigns, bannerFlow, viewCountUpdater, countChecker, homeApi,
                            milestoneUpdater, updatesApi, localStorage, cmsApi, navRepository, deliveryFeeProvider);
                }
                case 18: {
                    // The navigation and navigation item DAOs come from the same database
                    // provider. Each is fetched with its own get() call.
                    HomeApi homeApi = HomeApiModule.provide();
                    NavigationDao navigationDao = component.bazaarDatabaseProvider.get().getNavigationDao();
                    B1.i_2.f(navigationDao);
                    NavigationItemDao navigationItemDao = component.bazaarDatabaseProvider.get().getNavigationItemDao();
                    B1.i_2.f(navigationItemDao);
                    return (T) new NavRepository(homeApi, navigationDao, navigationItemDao);
                }
                case 19:
                    return (T) new HomeViewModel(component.localRepositoryProvider.get(), component.createBazaarSession(),
                    new PlansViewModel(
                            new GetEligibilityProgressUseCase(component.paymentCoordinatorProvider.get(), component.createNetworkHolder()), 1),
                            new HomeAnalytics(factory.component.appEventLoggerProvider.get()),
                            createCampaignRepository(factory),
                            HomeFeedApiModule.provide(component.environment));
                case 20:
                    Application app20 = H1.n_2.d((Context) component.contextHolder.b);
                    B1.i_2.f(app20);
                    return (T) new IntroScreenViewModel(app20, new AirtimeOperatorsUseCase(component.createAirtimeHelper(), component.createGsonHelper()),
                            new AirtimeHistoryUseCase(component.createAirtimeHelper(), component.createGsonHelper()),
                            AppComponent.createAirtimeGateway(component));
                case 21:
                    Application app21 = H1.n_2.d((Context) component.contextHolder.b);
                    B1.i_2.f(app21);
                    return (T) new IntroductionScreenViewModel(app21,
                            new IntroScreenStateMapper(new BillAnalyticsRepository(new BillAnalyticsRemoteSource(component.createPreferencesHelper()),
                                    component.createGsonHelper()), 2),
                            new BillHistoryUseCaseImpl(new BillRepository(new BillHistoryRemoteSource(component.createPreferencesHelper()),
                                    component.createGsonHelper()),
                                    component.createBillPaymentRepo()),
                            new AnalyticsTracker(ContextModule.provide(component.contextProviderModule)));
                case 22: {
                    LocalRepository localRepository = component.localRepositoryProvider.get();
                    CatalogApi catalogApi = CatalogApiModule.provide();
                    AppEnvironment environment = component.environment;
                    CmsContentApi cmsContentApi = CmsContentApiModule.provide(environment);
                    RewardBannerSeenUseCase bannerSeenUseCase = new RewardBannerSeenUseCase(factory.createCampaignUseCase(),
                            factory.component.sessionTokenProvider.get());
                    // The device repository comes from the index 23 provider through the factory
                    // field, not from a new instance here.
                    DeviceRepository deviceRepository = factory.deviceRepositoryProvider.get();
                    NetworkHolder networkHolder = new NetworkHolder(factory.component.appEventLoggerProvider.get());
                    AppFileProvider fileProvider = component.fileProviderProvider.get();
                    BazaarSession session = component.createBazaarSession();
                    // Koin is checked again before each of the five lookups. All of them read the
                    // same Qr.a_2.b, so a null on the first check means every lookup would fail.
                    Or.a_2 brandKoin = Qr.a_2.b;
                    if (brandKoin == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    Yr.a_2 rootScope = brandKoin.a.b;
                    // A single reflection handle is reused for every Koin lookup in this case.
                    qp.G_2 reflection = F_2.a;
                    BrandOperations brandOperations = (BrandOperations) KoinLookup.resolve(reflection, BrandOperations.class, rootScope, null, null);
                    Or.a_2 bundleKoin = Qr.a_2.b;
                    if (bundleKoin == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    BundleRepository bundleRepository = (BundleRepository) KoinLookup.resolve(reflection, BundleRepository.class, bundleKoin.a.b, null, null);
                    Or.a_2 addressKoin = Qr.a_2.b;
                    if (addressKoin == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    AddressRepository addressRepository = (AddressRepository) KoinLookup.resolve(reflection, AddressRepository.class, addressKoin.a.b, null, null);
                    CmsApi cmsApi = CmsApiModule.provide(environment);
                    Or.a_2 ratingKoin = Qr.a_2.b;
                    if (ratingKoin == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    LastOrderRatingStatusUseCase ratingStatusUseCase = (LastOrderRatingStatusUseCase) KoinLookup.resolve(
                            reflection, LastOrderRatingStatusUseCase.class, ratingKoin.a.b, null, null);
                    Or.a_2 walletFlowKoin = Qr.a_2.b;
                    if (walletFlowKoin == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    WalletFlowFactory walletFlowFactory = (WalletFlowFactory) KoinLookup.resolve(
                            reflection, WalletFlowFactory.class, walletFlowKoin.a.b, null, null);
                    return (T) new ItemViewModel(localRepository, catalogApi, cmsContentApi, bannerSeenUseCase, deviceRepository,
                            networkHolder, fileProvider, session, brandOperations, bundleRepository, addressRepository, cmsApi,
                            ratingStatusUseCase, walletFlowFactory);
                }
                case 23: {
                    UserApi userApi = UserApiModule.provide();
                    DeviceDao deviceDao = factory.component.bazaarDatabaseProvider.get().getDeviceDao();
                    B1.i_2.f(deviceDao);
                    return (T) new DeviceRepository(userApi, new DeviceLocalSource(deviceDao), component.sessionTokenProvider.get());
                }
                case 24:
                    return (T) new LendingHorecaFormViewModel(component.onboardingPayControllerProvider.get(), AppComponent.createLendingEventTracker(component));
                case 25:
                    return (T) new LendingInitialViewModel(
                            component.lendingInitialRepositoryProvider.get(),
                            AppComponent.createLendingEventTracker(component));
                case 26:
                    Application app26 = H1.n_2.d((Context) component.contextHolder.b);
                    B1.i_2.f(app26);
                    return (T) new LendingOnboardingViewModel(
                            app26,
                            component.onboardingViewModelProvider.get(),
                            component.onboardingPayControllerProvider.get(),
                            AppComponent.createLendingEventTracker(component),
                            component.walletApiProvider.get());
                case 27:
                    Application app27 = H1.n_2.d((Context) component.contextHolder.b);
                    B1.i_2.f(app27);
                    return (T) new LoadBalanceViewModel(app27, new AirtimeOperatorsUseCase(component.createAirtimeHelper(), component.createGsonHelper()),
                            new ValreTraUseCaseImpl(component.createAirtimeHelper(), component.createGsonHelper()),
                            AppComponent.createAirtimeGateway(component),
                            component.userProfileProvider.get());
                case 28:
                    return (T) new LoadWalletViewModel(new WalletRepository(component.createTopUpManager(), component.createGsonHelper()));
                case 29:
                    Application app29 = H1.n_2.d((Context) component.contextHolder.b);
                    B1.i_2.f(app29);
                    return (T) new PackageDetailViewModel(app29, new AirtimePackageUseCaseImpl(component.createAirtimeHelper(), component.createGsonHelper()),
                            AppComponent.createAirtimeGateway(component),
                            component.userProfileProvider.get());
                case 30:
                    Application app30 = H1.n_2.d((Context) component.contextHolder.b);
                    B1.i_2.f(app30);
                    return (T) new PackageNetworkViewModel(app30, new AirtimeOperatorsUseCase(component.createAirtimeHelper(), component.createGsonHelper()));
                case 31:
                    Application app31 = H1.n_2.d((Context) component.contextHolder.b);
                    B1.i_2.f(app31);
                    return (T) new PackagesTypeViewModel(app31, new AirtimePackageUseCaseImpl(component.createAirtimeHelper(), component.createGsonHelper()),
                            AppComponent.createAirtimeGateway(component));
                case 32:
                    return (T) new PermissionViewModel(component.createLocalStorage());
                case 33:
                    // The reward repository comes from the index 34 provider field. The
                    // ReferralTracker passed here is a separate instance from the one inside that
                    // repository.
                    return (T) new ReferralViewModel(factory.rewardRepositoryProvider.get(), new ReferralTracker(factory.component.appEventLoggerProvider.get()));
                case 34:
                    return (T) new RewardRepository(new ReferralTracker(factory.component.appEventLoggerProvider.get()));
                case 35:
                    return (T) new RequestDetailViewModel(AppComponent.createStoreUseCase(component), component.rechargeHelperProvider.get());
                case 36:
                    return (T) new RequestListViewModel(
                            new RequestListUseCaseImpl(component.createTopUpManager(),
                            component.createGsonHelper(), new RequestListMapper(ContextModule.provide(component.contextProviderModule))),
                            component.rechargeHelperProvider.get());
                case 37: {
                    AppEnvironment environment = component.environment;
                    // The reward history repository needs Koin started. The campaign side is a new
                    // repository from createCatalogRepository.
                    Or.a_2 koinApplication = Qr.a_2.b;
                    if (koinApplication == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    Yr.a_2 rootScope = koinApplication.a.b;
                    RewardHistoryRepository rewardHistoryRepository = (RewardHistoryRepository) KoinLookup.resolve(
                            F_2.a, RewardHistoryRepository.class, rootScope, null, null);
                    return (T) new RewardViewModel(rewardHistoryRepository, createCatalogRepository(factory));
                }
                case 38: {
                    // The signup dependencies are built and dropped; the view model takes no arguments.
                    B1.i_2.f((SignupApi) ((ds.z_2) component.createRetrofitBundle().a).b(SignupApi.class));
                    Rq.c_2 defaultDispatcher = Kq.U_2.a;
                    Rq.b_2 ioDispatcher = Rq.b_2.b;
                    new ShopVerificationRepository(ioDispatcher);
                    B1.i_2.f((SignupApi) ((ds.z_2) component.createRetrofitBundle().a).b(SignupApi.class));
                    new SignupRepository(ioDispatcher);
                    SignupVerificationViewModel model = new SignupVerificationViewModel();
                    o0_2.b(1, 0, Mq.a_2.DROP_OLDEST, 2);
                    SignupStatus status = SignupStatus.SHOP_EXISTS;
                    return (T) model;
                }
                case 39:
                    return (T) new StoreCreateViewModel(AppComponent.createStoreUseCase(component), AppComponent.createStoreFormRepository(component),
                            new WalletRepository(component.createTopUpManager(), component.createGsonHelper()),
                            component.createTopUpRepo(), component.rechargeHelperProvider.get());
                case 40:
                    return (T) new StoreDetailViewModel(component.walletApiProvider.get());
                case 41:
                    return (T) new TopUpOptionsViewModel(component.rechargeHelperProvider.get(),
                            component.createTopUpRepo(),
                            component.topUpSharedHelperProvider.get());
                case 42:
                    return (T) new TopUpSharedViewModel(new ProductSearchService(component.createTopUpManager()), AppComponent.createStoreFormRepository(component),
                            new TopUpBalanceLoader(component.createTopUpManager()),
                            component.rechargeHelperProvider.get(),
                            component.createTopUpRepo(),
                            component.createTopUpManager());
                case 43: {
                    CreditDetailRepository creditDetailRepository = component.onboardingPresenterProvider.get();
                    LendingSettings settings = component.settingsProvider.get();
                    // The lending settings are fetched twice, once here and once for
                    // GalvedorDetailRepository. The status provider is also read twice, so whether
                    // these are the same instance depends on those providers.
                    UdhaarRemoteSource galvedorRemoteSource = factory.component.galvedorRemoteSourceProvider.get();
                    Application app43 = H1.n_2.d((Context) factory.component.contextHolder.b);
                    B1.i_2.f(app43);
                    return (T) new GalvedorDetailViewModel(creditDetailRepository, settings,
                            new GalvedorDetailRepository(galvedorRemoteSource,
                                    new DocumentStore(app43, factory.component.gsonProvider.get()),
                                    factory.component.settingsProvider.get(),
                                    factory.component.lendingStatusProvider.get()),
                            component.lendingStatusProvider.get());
                }
                case 44: {
                    UploadImageUseCase uploadImageUseCase = new UploadImageUseCase(ProfileApiModule.provide(factory.component.environment),
                            factory.component.sessionTokenProvider.get());
                    UpdateCnicDetailsUseCase updateCnicDetailsUseCase = new UpdateCnicDetailsUseCase(ProfileApiModule.provide(factory.component.environment),
                            factory.component.bazaarUserRepositoryProvider.get(),
                            factory.component.sessionTokenProvider.get());
                    AppEnvironment environment = component.environment;
                    // Needs Koin started before this view model is created, to resolve
                    // UpdateProfileTypeUseCase.
                    Or.a_2 koinApplication = Qr.a_2.b;
                    if (koinApplication == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    Yr.a_2 rootScope = koinApplication.a.b;
                    UpdateProfileTypeUseCase updateProfileTypeUseCase = (UpdateProfileTypeUseCase) KoinLookup.resolve(
                            F_2.a, UpdateProfileTypeUseCase.class, rootScope, null, null);
                    return (T) new UpdateProfileTypeViewModel(
                            uploadImageUseCase,
                            updateCnicDetailsUseCase,
                            updateProfileTypeUseCase,
                            new FetchCnicDetailsUseCase(ProfileApiModule.provide(factory.component.environment),
                            factory.component.bazaarUserRepositoryProvider.get(),
                            factory.component.sessionTokenProvider.get()),
                            factory.profileTypeRepositoryProvider.get(),
                            new ProfileTypeAnalytics(factory.component.appEventLoggerProvider.get(), factory.component.bazaarUserRepositoryProvider.get()),
                            CatalogApiModule.provide());
                }
                case 45:
                    return (T) new ProfileTypeMapper();
                case 46:
                    return (T) new UserCnicViewModel(ProfileApiModule.provide(component.environment),
                            component.bazaarUserRepositoryProvider.get(),
                            component.createLocalStorage());
                case 47:
                    return (T) new WelvaNixViewModel(
                            createCampaignRepository(factory),
                            CmsApiModule.provide(component.environment),
                            component.createLocalStorage());
                default:
                    // Reached only for an index with no case. The shown constructor uses 0 to 47,
                    // so this means a provider was created with a number added elsewhere.
                    throw new AssertionError(index);
            }
        }
    }
}
