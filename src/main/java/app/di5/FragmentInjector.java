/*
 * Fills public fields of many fragment types from three sources: the app-wide AppComponent, two
 * activity-level components, and Koin's global container through KoinJavaComponent.get. Each
 * inject or callback method handles one fragment type and writes its fields directly. Several
 * methods build their objects anew on each call, such as the wallet's lending use cases, the
 * lending-limit stores and the top-up view-model factory, while component providers supply the
 * rest. Wherever a fragment gets a context, it is the application context from the component's
 * ApplicationContextModule, checked non-null first. Koin must already be started before any method
 * that reads from it runs.
 */
package app.di5;

import analytics.providers.AnalyticsEvents;
import app.navhost.util.CategoriesNavHostFragment;
import app.navhost.util.ProfileNavHostFragment;
import app.navhost.util.WalletNavHostFragment;

import android.app.Application;
import android.content.Context;

import bazaar.tech.com.navhost.HomeNavHostFragment;
import bazaar.tech.com.orderhistory.OrderHistoryListFragment;
import bazaar.tech.com.categories.view.fragment.ItemFragment;
import bazaar.tech.com.product.view.fragment.ProductByCategoryFragment;
import bazaar.tech.com.wallet.view.LedgerHistoryFragment;
import bazaar.tech.com.catalog.ui.brands.view.AllBrandsFragment;
import bazaar.tech.com.wallet.view.WalletFragment;
import bazaar.tech.com.webview.TermsAndConditionFragment;

import bazaar.tech.com.base.BazaarUserRepository;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;

import feature.ActivityComponent;

import localdata.LocalDataRepository;

import org.koin.java.KoinJavaComponent;
import app.lending.FetchLendingLimitUseCase;
import app.lending3.LendingLimitStore;
import app.onboarding.LendingInitialRepository;
import eligibility.GetEligibilityProgressUseCase;
import wallet.lending.usecase.ActualFetchLendingStatusUseCase;
import events.AppEventsDispatcher;
import analytics5.AnalyticsEngine;
import analytics5.SuspendingAnalyticsEngine;
import analytics.AnalyticsManager;

/**
 * Fills the dependency fields of each fragment from the app, activity and fragment components.
 * The inject methods of fragments not in the build stand in FragmentInjectorUnused.
 */
public final class FragmentInjector extends InjectorBase implements ladder.ui.CampaignDetailInjector {

    /**
     * App-scoped component; nearly every method reads its providers, helper methods or
     * applicationContextModule.
     */
    public final AppComponent appComponent;

    /**
     * Activity-level component; it is read only for the home host's analytics initializer.
     */
    public final ActivityComponent activityModule;

    /**
     * Same type as activityModule, but read only for the Hilt view-model factory.
     */
    public final ActivityComponent fragmentModule;

    /**
     * All three components must be non-null. Every inject method reads from them.
     */
    public FragmentInjector(AppComponent appComponent, ActivityComponent activityModule,
            ActivityComponent fragmentModule) {
        this.appComponent = appComponent;

        this.activityModule = activityModule;

        this.fragmentModule = fragmentModule;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragments' Hilt view models are built by this component's factory, not by the one in
        // activityModule.
        return fragmentModule.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectFragment(bazaar.tech.com.profileType.view.ProfileTypeVerificationFragment profileTypeVerificationFragment) {
        AppComponent appComponent = this.appComponent;
        // The navigator comes from a static provide call on the component's config module rather
        // than from a provider field.
        profileTypeVerificationFragment.navigator = repository.BuildInfoFactory.provide(appComponent.configModule);
        // The analytics sends through the app's event sender (Koin's), with the stored user's properties.
        profileTypeVerificationFragment.profileTypeEventLogger = new app.analytics8.ProfileTypeAnalytics(
                (analytics.providers.EventSender) KoinJavaComponent.get(analytics.providers.EventSender.class), appComponent.userStateHolderProvider.get());
    }

    // The national id details (FragmentInjectorUnused's form names fields the fragment has not): the
    // general dialog's factory, the stored user's holder and the analytics.
    @Override
    public final void inject(bazaar.tech.com.usercnic.view.UserFenriMexFragment userFenriMexFragment) {
        // The dialog factory is built through AppComponent's static helper, as it is for the OTP
        // and billing screens.
        userFenriMexFragment.bazaarGeneralDialogFactory = AppComponent.dialogFactory(appComponent);
        userFenriMexFragment.bazaarUserRepository = appComponent.userStateHolderProvider.get();
        userFenriMexFragment.appEvent = (AnalyticsEvents) KoinJavaComponent.get(AnalyticsEvents.class);
    }

    @Override
    public final void injectHomeNavHostFragment(HomeNavHostFragment homeNavHostFragment) {
        AppComponent appComponent = this.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        // checkNotNullFromProvides throws if the context module yields null, so no fragment field
        // is ever set to a null context. The same two-step fetch repeats in every method that sets
        // a context.
        Preconditions.checkNotNullFromProvides(context);
        // The progress tracker comes from Koin; eventLogger and remoteConfig are never read. appEvents
        // wraps Koin's analytics engine.
        homeNavHostFragment.prefsHelper = appComponent.userPreferences();
        homeNavHostFragment.appEvents = new AppEventsDispatcher((AnalyticsEngine) KoinJavaComponent.get(AnalyticsEngine.class));
        // The only value taken from activityModule, so it comes from the activity's graph rather
        // than the app's.
        homeNavHostFragment.analyticsInitializer = activityModule.analyticsInitializerProvider.get();
        LocalDataRepository localRepository = appComponent.localDataRepositoryProvider.get();
        BazaarUserRepository userStateHolder = appComponent.userStateHolderProvider.get();
    }

    @Override
    public final void onHomeNavHostAttached(HomeNavHostFragment homeNavHostFragment) {
        // Only delegates, so both entry points fill the same fields; changes belong in
        // injectHomeNavHostFragment.
        injectHomeNavHostFragment(homeNavHostFragment);
    }

    // ImageSequentialLoader (its imageSequentialLoader) packs unrelated code under one name and is out
    // of the build; ItemFragment has no such field.
    @Override
    public final void injectFragment(ItemFragment itemFragment) {
        AppComponent appComponent = this.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        // This is the application passed to ApplicationContextModule in ComponentApplication, not
        // the hosting activity.
        itemFragment.contextWrapper = context;
        itemFragment.localStorage = appComponent.localStorage();
        itemFragment.userPreferences = appComponent.userPreferences();
    }

    // The screen's analytics wraps Koin's analytics engine, as the permission screen's view model does.
    @Override
    public final void injectFragment(TermsAndConditionFragment termsAndConditionFragment) {
        // A new AnalyticsManager is made on each injection, wrapping the engine Koin returns.
        termsAndConditionFragment.appEvents = new AnalyticsManager((SuspendingAnalyticsEngine) KoinJavaComponent.get(SuspendingAnalyticsEngine.class));
    }

    @Override
    public final void onProductCategoryAttached(ProductByCategoryFragment productByCategoryFragment) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        productByCategoryFragment.contextWrapper = context;
    }

    @Override
    public final void inject(bazaar.tech.com.productDetail.view.ProductDetailFragment productDetailFragment) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        productDetailFragment.contextWrapper = context;
    }

    // The search screen's injected context (FragmentInjectorUnused.injectSearchFragment) is read by
    // nothing and its name is the Hilt base's context wrapper: nothing else is injected.
    @Override
    public final void inject(bazaar.tech.com.catalog.ui.search.view.SearchFragment searchFragment) {
    }

    @Override
    public final void injectFragment(AllBrandsFragment allBrandsFragment) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        allBrandsFragment.contextWrapper = context;
    }

    /**
     * The profile and categories hosts take nothing here; of the three nav hosts, only the wallet
     * host gets a field.
     */
    @Override
    public final void onCallback(ProfileNavHostFragment profileNavHostFragment) {
    }

    @Override
    public final void onCallback(CategoriesNavHostFragment categoriesNavHostFragment) {
    }

    @Override
    public final void onCallback(WalletNavHostFragment walletNavHostFragment) {
        walletNavHostFragment.appEvents = (AnalyticsEvents) KoinJavaComponent.get(AnalyticsEvents.class);
    }

    @Override
    public final void injectAirtimeFragment(com.tech.bazaar.airtime.ui.base.AirtimeFragment airtimeFragment) {
        // The airtime screen's appEvent comes from AppComponent's static helper, not from Koin as
        // the login screens' appEvents do.
        airtimeFragment.appEvent = AppComponent.airtimeHelper(appComponent);
    }

    @Override
    public final void injectWalletFragment(WalletFragment walletFragment) {
        // Each injection builds a new lending-status use case from several parts. These are a
        // repository over the onboarding API, an eligibility use case over payment services and
        // the component's network holder, and a limit use case from createPaymentPresenter. The
        // user holder and dispatcher come from the component.
        walletFragment.prefsHelper = appComponent.userPreferences();
        walletFragment.topUpConfigEvent = appComponent.topUpOptionsInteractor();
        // The wallet's lending status: the status, the eligibility progress for general trade and
        // the limit of an active account.
        walletFragment.walletCallbacks = new ActualFetchLendingStatusUseCase(new LendingInitialRepository(appComponent.onboardingApiProvider.get()),
                new GetEligibilityProgressUseCase(appComponent.paymentServicesProvider.get(), appComponent.createNetworkHolder()),
                createPaymentPresenter(), appComponent.userStateHolderProvider.get(),
                appComponent.appDispatcherProvider.get());
    }

    /**
     * Assembles the limit use case with a new lending-limit store on each call.
     */
    public final FetchLendingLimitUseCase createPaymentPresenter() {
        // Calls provideRepository, so every limit use case gets its own LendingLimitStore and
        // shares none with the store given to GalvedorDetailFragment.
        return new FetchLendingLimitUseCase(appComponent.onboardingPayControllerProvider.get(), provideRepository(),
                appComponent.dateUtilsProvider.get(), appComponent.limitBannerPrefsWriterProvider.get());
    }

    /**
     * Converts the held context into its Application before use.
     */
    public final LendingLimitStore provideRepository() {
        // Contexts.getApplication resolves the context to its Application. The module holds the
        // application itself, so the result is that same object, and the check below throws if it
        // is null.
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
        Preconditions.checkNotNullFromProvides(application);
        // A new store is made on each call, built over the application and the component's Gson.
        return new LendingLimitStore(application, appComponent.gsonProvider.get());
    }

    @Override
    public final void inject(bazaar.tech.com.useraddress.view.fragment.ModifyAddressFragment modifyAddressFragment) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        modifyAddressFragment.contextWrapper = context;
    }

    // The fragment's view model and analytics come from Koin; its context wrapper and user repository
    // (FragmentInjectorUnused) are fields of another version of the fragment, read by nothing.
    @Override
    public final void inject(OrderHistoryListFragment orderHistoryListFragment) {
    }

    @Override
    public final void inject(bazaar.tech.com.auth.view.fragment.LoginEnterPhoneFragment loginEnterPhoneFragment) {
        loginEnterPhoneFragment.appEvents = (AnalyticsEvents) KoinJavaComponent.get(AnalyticsEvents.class);
    }

    @Override
    public final void inject(bazaar.tech.com.auth.view.fragment.LoginEnterPasswordFragment loginEnterPasswordFragment) {
        loginEnterPasswordFragment.appEvents = (AnalyticsEvents) KoinJavaComponent.get(AnalyticsEvents.class);
    }

    @Override
    public final void inject(bazaar.tech.com.auth.view.fragment.LoginEnterOTPFragment loginEnterOTPFragment) {
        loginEnterOTPFragment.appEvents = (AnalyticsEvents) KoinJavaComponent.get(AnalyticsEvents.class);
        // Of the login screens, only the OTP entry also gets a dialog factory.
        loginEnterOTPFragment.bazaarGeneralDialogFactory = AppComponent.dialogFactory(appComponent);
    }

    @Override
    public final void inject(bazaar.tech.com.auth.view.fragment.SignupEnterOTPFragment signupEnterOTPFragment) {
        signupEnterOTPFragment.appEvents = (AnalyticsEvents) KoinJavaComponent.get(AnalyticsEvents.class);
    }

    @Override
    public final void inject(app.topup.options.TopUpOptionsFragment topUpOptionsFragment) {
        // Takes the helper from the same provider that TopUpFragment uses.
        topUpOptionsFragment.topUpSharedHelper = appComponent.topUpSharedHelperProvider.get();
    }

    @Override
    public final void injectFragment(com.tech.bazaar.topup.ui.base.TopUpFragment topUpFragment) {
        topUpFragment.sharedHelper = appComponent.topUpSharedHelperProvider.get();
        // A new factory is made per injection. It keeps the component, so each view model is
        // assembled later, once the chosen top-up detail is known.
        topUpFragment.loadCoinSharedViewModelFactory = new TopUpDetailFactory(appComponent);
    }

    @Override
    public final void injectLedgerHistory(LedgerHistoryFragment ledgerHistoryFragment) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        ledgerHistoryFragment.contextWrapper = context;
    }

    // The profile screen's helpline helper; its context wrapper and tracker (TrackerProvider, in no
    // file) are fields of the first commit's Hilt base, read by nothing.
    @Override
    public final void injectProfileAccountFragment(bazaar.tech.com.profile.view.fragment.ProfileAccountFragment profileAccountFragment) {
        // A new DetailsStore over the component's local storage is made on every injection.
        profileAccountFragment.helplineHelper = new app.details.DetailsStore(appComponent.localStorage());
    }

    // The billing screen's dialog factory and milestone updater (the updater from Koin, as the view model's
    // is); its other first-commit fields are another version's (BillingFragmentUnused).
    @Override
    public final void inject(bazaar.tech.com.basket.view.fragment.BillingFragment billingFragment) {
        billingFragment.dialogController = AppComponent.dialogFactory(appComponent);
        // Unlike the dialog factory, the updater comes from Koin's container.
        billingFragment.milestoneProgressUpdater = (app.milestone.MilestoneProgressUpdater) KoinJavaComponent.get(app.milestone.MilestoneProgressUpdater.class);
    }

    // The ladder game: nothing injected (its view model comes from the Hilt view-model factory; the
    // first commit's context wrapper field, injectCampaignDetailFragment, is another version's).
    @Override
    public final void inject(bazaar.tech.com.campaign.ui.ladder.view.screen.CampaignDetailFragment campaignDetailFragment) {
    }

    @Override
    public final void inject(com.tech.bazaar.onboarding.view.retail.LendingPendingFragment lendingPendingFragment) {
        // The lending and credit screens draw on the same sources: status and onboarding providers
        // from the component, and analytics from AppComponent.createCeHelper, called anew for each
        // screen.
        lendingPendingFragment.bazaarUser = appComponent.lendingStatusProviderProvider.get();
        lendingPendingFragment.appEvents = AppComponent.createCeHelper(appComponent);
    }

    @Override
    public final void inject(app.credit.pending.FenriMexFragment fenriMexFragment) {
        fenriMexFragment.appEvent = AppComponent.createCeHelper(appComponent);
    }

    @Override
    public final void inject(com.tech.bazaar.onboarding.view.retail.LendingOnboardingViewPagerFragment lendingOnboardingViewPagerFragment) {
        AppComponent appComponent = this.appComponent;
        // Same two providers as HorecaFormFragment and LendingDetailsFragment use.
        lendingOnboardingViewPagerFragment.bazaarUser = appComponent.lendingStatusProviderProvider.get();
        lendingOnboardingViewPagerFragment.onboardingDetails = appComponent.lendingOnboardingProviderProvider.get();
    }

    @Override
    public final void inject(app.identity.HorecaFormFragment horecaFormFragment) {
        AppComponent appComponent = this.appComponent;
        horecaFormFragment.bazaarUser = appComponent.lendingStatusProviderProvider.get();
        horecaFormFragment.onboardingDetails = appComponent.lendingOnboardingProviderProvider.get();
    }

    @Override
    public final void inject(app.credit.pending.LendingDetailsFragment lendingDetailsFragment) {
        AppComponent appComponent = this.appComponent;
        lendingDetailsFragment.bazaarUser = appComponent.lendingStatusProviderProvider.get();
        lendingDetailsFragment.onboardingDetails = appComponent.lendingOnboardingProviderProvider.get();
        lendingDetailsFragment.appEvents = AppComponent.createCeHelper(appComponent);
    }

    @Override
    public final void inject(com.tech.bazaar.onboarding.view.retail.LendingInitialFragment lendingInitialFragment) {
        lendingInitialFragment.appEvents = AppComponent.createCeHelper(appComponent);
        // Here the onboarding provider goes into a field named handler, not onboardingDetails as
        // on the other onboarding screens.
        lendingInitialFragment.handler = appComponent.lendingOnboardingProviderProvider.get();
    }

    @Override
    public final void onGalvedorDetail(com.tech.bazaar.onboarding.view.retail.GalvedorDetailFragment galvedorDetailFragment) {
        AppComponent appComponent = this.appComponent;
        galvedorDetailFragment.appEvents = AppComponent.createCeHelper(appComponent);
        galvedorDetailFragment.onboardingDetails = appComponent.lendingOnboardingProviderProvider.get();
        // provideRepository makes a new LendingLimitStore here, separate from any store used by
        // the wallet's limit use case.
        galvedorDetailFragment.walletOrchestrator = provideRepository();
    }

    @Override
    public final void inject(app.credit.pending.CreditDetailPendingFragment creditDetailPendingFragment) {
        creditDetailPendingFragment.appEvents = AppComponent.createCeHelper(appComponent);
    }

    @Override
    public final void inject(app.credit.pending.CreditDetailPaidFragment creditDetailPaidFragment) {
        creditDetailPaidFragment.appEvents = AppComponent.createCeHelper(appComponent);
    }

    // The payment methods screens: moved from FragmentInjectorUnused.
    public final void inject(bazaar.tech.com.payment.view.fragment.PaymentMethodsFragment paymentMethodsFragment) {
        // Same application context as the other screens; the listing and add-card screens below
        // repeat this step.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        paymentMethodsFragment.contextWrapper = context;
    }

    public final void inject(bazaar.tech.com.payment.view.fragment.PaymentMethodListingFragment paymentMethodListingFragment) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        paymentMethodListingFragment.contextWrapper = context;
    }

    public final void inject(bazaar.tech.com.payment.view.fragment.AddCardFragment addCardFragment) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        addCardFragment.contextWrapper = context;
    }
}
