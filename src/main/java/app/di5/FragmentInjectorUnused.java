/*
 * Fills fragment fields from the app, activity and fragment components given to the constructor.
 * Most methods fetch the application context from the app component's context module, check it for
 * null and store it, then pull further values from that component's providers and helper methods.
 * The lending-limit store, payment presenter and billing store chain are built anew on each call,
 * so no two fragments share them. The detail factory is the one value cached across calls. Every
 * method reads the stored components, so none works before construction.
 */
package app.di5;

import analytics.AnalyticsTracker;
import analytics.providers.AnalyticsInitializer;
import app.basket.repository.BasketRepository;
import app.blocking.AppBlocker;
import app.blocking.AuthStore;
import app.blocking.CacheStore;
import app.blocking.ConfigStore;
import app.blocking.DataStore;
import app.blocking.NetworkStore;
import app.blocking.PrefsStore;
import app.blocking.RepositoryBinder;
import app.blocking.SessionStore;
import app.blocking.StorageStore;
import app.brand2.TaskCompletionListener;
import app.cache2.RemoteConfig;
import app.campaign.CampaignMetaRepository;
import app.campaign.dao.CampaignMetaDao;
import app.campaign.hub.MilestoneProgressUpdater;
import app.credit.pending.FenriMexFragment;
import app.credit.pending.LendingDetailsFragment;
import app.credit.pending.GalvedorDetailFragment2;
import app.details.DetailsStore;
import app.di10.BasketProvider;
import app.di10.CrashReporter;
import app.di10.OrderDetailsFactory;
import app.firestore.ApiHolder;
import app.identity.LendingHorecaFormFragment;
import utils.ImageSequentialLoader;
import app.lending3.LendingLimitStore;
import app.lifecycle.FeatureConfigs;
import app.navhost.util.NavHostEntry;
import app.navhost.util.NavHostItem;
import app.navhost.util.NavHostRequest;
import app.network.ActionWithArgs;
import app.payment.PaymentPresenter;
import app.retry.BackoffPolicy;
import app.support.WalletNavigator;
import hub.CrossProcessLock;
import app.tasks.TaskCompletionAdapter;
import app.topup.detail.DetailFactory;
import app.topup.options.TopUpOptionsFragment;
import app.util.format.NumberFormatter;
import profiletype.ui.ProfileTypeAnalytics;
import wallet.lending.usecase.ActualFetchLendingStatusUseCase;
import wallet.lending.usecase.ActualGetAvailableLendingLimitUseCase;
import eligibility.GetEligibilityProgressUseCase;

import android.app.Application;
import android.content.Context;

import bazaar.tech.com.auth.view.fragment.LoginEnterOTPFragment;
import bazaar.tech.com.auth.view.fragment.LoginEnterPasswordFragment;
import bazaar.tech.com.auth.view.fragment.LoginEnterPhoneFragment;
import bazaar.tech.com.auth.view.fragment.SignupEnterOTPFragment;
import bazaar.tech.com.basket.view.fragment.BillingFragment;
import bazaar.tech.com.campaign.ui.detail.view.screen.CampaignTabsFragment;
import bazaar.tech.com.campaign.ui.ladder.view.screen.CampaignDetailFragment;
import bazaar.tech.com.catalog.ui.search.view.SearchFragment;
import bazaar.tech.com.categories.fragments.EmptyCategoriesFragment;
import bazaar.tech.com.categories.view.fragment.ItemFragment;
import bazaar.tech.com.cms.view.CampaignDetailsFragment;
import bazaar.tech.com.confirmation.OrderDetailsFragment;
import bazaar.tech.com.orderhistory.OrderHistoryListFragment;
import bazaar.tech.com.product.view.fragment.EmptyProductFragment;
import bazaar.tech.com.profileType.view.ProfileTypeVerificationFragment;
import bazaar.tech.com.referral.ui.InviteReferralFragment;
import bazaar.tech.com.signup.fragments.OutOfServiceAreaFragment;
import bazaar.tech.com.signup.fragments.UserLocationMapFragment;
import bazaar.tech.com.splash.view.SplashScreenFragment;
import bazaar.tech.com.usercnic.view.UserFenriMexFragment;
import bazaar.tech.com.wallet.view.WalletFragment;

import com.dorbelia.database.BazaarDatabase;
import com.google.gson.Gson;
import com.tech.bazaar.onboarding.view.corporate.ProfessionalPendingFragment;
import com.tech.bazaar.onboarding.view.retail.LendingOnboardingViewPagerFragment;
import com.tech.bazaar.onboarding.view.retail.LendingPendingFragment;
import com.tech.bazaar.onboarding.view.retail.LendingSuccessFragment;
import com.tech.bazaar.topup.ui.base.TopUpFragment;

import io.objectbox.BoxStore;

import bazaar.tech.com.base.BazaarUserRepository;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dates.DateUtils;

import feature.ActivityComponent;

import javax.inject.Provider;

import localdata.LocalDataRepository;

import repository.BuildInfoFactory;

/**
 * The inject methods of FragmentInjector for fragments that are not in the build (moved here
 * verbatim, without their @Override lines; stays out of the build, see build-exclude.txt). Each
 * moves back into FragmentInjector (and its abstract declaration into InjectorBase) when its
 * fragment comes in. The detail factory and the payment/lending helpers are used only here.
 */
public final class FragmentInjectorUnused {

    /**
     * Main source of dependencies: its providers, its context module, its localStorage() method
     * and the static helpers dialogFactory and createCeHelper all read this component.
     */
    public final AppComponent appComponent;

    /**
     * Within this class, read only by injectSignupEnterOTPFragment, for its analytics initializer
     * provider.
     */
    public final ActivityComponent activityModule;

    /**
     * Read only by injectBillingFragment, which takes a cross-process lock and a second app
     * component from it.
     */
    public final ActivityComponent fragmentModule;

    /**
     * Caching wrapper around DetailFactoryProvider; get() returns the same TopUpDetailFactory for
     * as long as this injector lives.
     */
    public final Provider<DetailFactory> detailFactory;

    /**
     * Stores the components without null checks, so a null one fails at its first dereference, for
     * appComponent possibly as late as the first detailFactory.get(). DoubleCheck uses
     * double-checked locking, so concurrent first calls still share one factory.
     */
    public FragmentInjectorUnused(AppComponent appComponent, ActivityComponent activityModule,
            ActivityComponent fragmentModule) {
        this.appComponent = appComponent;

        this.activityModule = activityModule;

        this.fragmentModule = fragmentModule;

        // Scoped provider: the factory is created on first use and then reused.
        DetailFactoryProvider scopedDetailFactory = new DetailFactoryProvider<>(appComponent);
        // The wrapper starts out holding the sentinel in b, with the real provider in a. The
        // factory is therefore built on the first get() call, not here, and that first result is
        // the one reused afterwards.
        this.detailFactory = DoubleCheck.provider(scopedDetailFactory);
    }

    /**
     * Context-only injection, the pattern most methods below repeat: provideContext returns the
     * context held in the app component's ApplicationContextModule, and contextWrapper is set only
     * after the check passes.
     */
    public final void injectEmptyProductFragment(EmptyProductFragment emptyProductFragment) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        // Runs on the context before it is stored, so a missing context fails here rather than
        // later inside the fragment.
        Preconditions.checkNotNullFromProvides(context);
        emptyProductFragment.contextWrapper = context;
    }

    /**
     * Sets eight fields. Besides the context, user repository and dialog controller, it builds a
     * basket helper over a new payment presenter, a milestone updater from the fragment
     * component's lock and box store, and an app blocker over a chain of eight stores. Every
     * object built here is new to this call, so two billing fragments share only what the
     * providers themselves reuse.
     */
    public final void injectBillingFragment(BillingFragment billingFragment) {
        // The local shadows the field, so each appComponent read in this method goes to the
        // injector's own app component; only the milestone block switches to lockComponent.
        AppComponent appComponent = this.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        billingFragment.contextWrapper = context;
        // Shared with other fragments exactly when the provider hands back a cached instance.
        billingFragment.userRepository = appComponent.userStateHolderProvider.get();
        billingFragment.dialogController = AppComponent.dialogFactory(appComponent);
        // Built freshly here, so the presenter's lending-limit store is a new instance and is not
        // shared with other fragments.
        PaymentPresenter paymentPresenter = createPaymentPresenter();
        // The fragment keeps only this use case, which holds the presenter; the presenter itself
        // is not stored on the fragment.
        billingFragment.basketHelper = new ActualGetAvailableLendingLimitUseCase(paymentPresenter);

        // The lock and the box store come from the fragment component and its own app component,
        // not from this.appComponent. Changing the source changes which store the milestone
        // updater writes to.
        ActivityComponent fragmentComponent = this.fragmentModule;
        // Each call asks the fragment component for a lock; whether that lock is new or shared is
        // decided there.
        CrossProcessLock lock = fragmentComponent.createCrossProcessLock();
        AppComponent lockComponent = fragmentComponent.appComponent;
        // The box store goes to TaskCompletionListener, which the adapter then wraps, and both
        // reach the updater through the adapter.
        BoxStore store = lockComponent.boxStoreProvider.get();
        TaskCompletionListener taskCompletionListener = new TaskCompletionListener(store);
        TaskCompletionAdapter taskCompletionAdapter = new TaskCompletionAdapter(taskCompletionListener);
        // Comes from a static factory and is independent of both components.
        BasketRepository basketRepository = BasketProvider.create();
        // Within this method, the remote config feeds only the crash reporter.
        RemoteConfig remoteConfig = BuildInfoFactory.provide(lockComponent.configModule);
        CrashReporter crashReporter = new CrashReporter(remoteConfig);
        // Arguments are lock, task adapter, basket repository and crash reporter, all obtained
        // earlier in this call.
        billingFragment.milestoneProgressUpdater = new MilestoneProgressUpdater(lock, taskCompletionAdapter, basketRepository, crashReporter);

        // Every store in the chain below gets its own configs instance from a separate
        // createLocalClient call. Keep one call per consumer so no two stores share one instance.
        FeatureConfigs appBlockerConfigs = appComponent.createLocalClient();
        FeatureConfigs binderConfigs = appComponent.createLocalClient();
        // One context module serves all three provideContext calls below: for the stores, the
        // binder's formatter and the blocker's formatter.
        ApplicationContextModule contextHolder = appComponent.applicationContextModule;
        // Passed to seven of the eight stores; SessionStore is built without it.
        Context blockerContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        Preconditions.checkNotNullFromProvides(blockerContext);
        FeatureConfigs storageConfigs = appComponent.createLocalClient();
        FeatureConfigs sessionConfigs = appComponent.createLocalClient();
        Preconditions.checkNotNullFromProvides(blockerContext);
        FeatureConfigs prefsConfigs = appComponent.createLocalClient();
        FeatureConfigs networkConfigs = appComponent.createLocalClient();
        FeatureConfigs dataConfigs = appComponent.createLocalClient();
        FeatureConfigs configStoreConfigs = appComponent.createLocalClient();
        FeatureConfigs cacheConfigs = appComponent.createLocalClient();
        FeatureConfigs authConfigs = appComponent.createLocalClient();
        // Order matters because each store takes the one built before it. The chain runs auth,
        // cache, config, data, network, prefs, session, storage. Reordering these lines will not
        // compile.
        AuthStore authStore = new AuthStore(blockerContext, authConfigs);
        // Each store takes its predecessor as its last constructor argument, so authStore is
        // reached only through cacheStore and those above it.
        CacheStore cacheStore = new CacheStore(blockerContext, cacheConfigs, authStore);
        ConfigStore configStore = new ConfigStore(blockerContext, configStoreConfigs, cacheStore);
        DataStore dataStore = new DataStore(blockerContext, dataConfigs, configStore);
        NetworkStore networkStore = new NetworkStore(blockerContext, networkConfigs, dataStore);
        // The policy is built with 10, and only PrefsStore receives it.
        BackoffPolicy backoffPolicy = new BackoffPolicy(10);
        // The only store with a fourth argument, the backoff policy, after networkStore.
        PrefsStore prefsStore = new PrefsStore(blockerContext, prefsConfigs, networkStore, backoffPolicy);
        // Built from configs and prefsStore alone, with no context.
        SessionStore sessionStore = new SessionStore(sessionConfigs, prefsStore);
        // Top of the chain. Only storageStore is passed on, to the RepositoryBinder, so the other
        // seven stores are reached through it.
        StorageStore storageStore = new StorageStore(blockerContext, storageConfigs, sessionStore);

        // A fresh provideContext call on the same context module, checked again before the
        // formatter uses it.
        Context formatterContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        Preconditions.checkNotNullFromProvides(formatterContext);
        NumberFormatter numberFormatter = new NumberFormatter(formatterContext);
        // The tracker is fetched again further down for the fragment's own helper; the two are one
        // object only if the provider caches.
        AnalyticsTracker appEventsManager = appComponent.appEventLoggerProvider.get();
        ActionWithArgs actionWithArgs = new ActionWithArgs(appEventsManager);
        // The binder and the blocker each get a separate NumberFormatter, built from the same
        // context.
        RepositoryBinder storageHelper = new RepositoryBinder(binderConfigs, storageStore, numberFormatter, actionWithArgs);
        Context context3 = ApplicationContextModule_ProvideContextFactory.provideContext(contextHolder);
        Preconditions.checkNotNullFromProvides(context3);
        NumberFormatter numberFormatter2 = new NumberFormatter(context3);
        // The blocker gets the first configs instance created in this method, the binder and a
        // second formatter.
        billingFragment.appBlocker = new AppBlocker(appBlockerConfigs, storageHelper, numberFormatter2);
        AnalyticsTracker appEvents = appComponent.appEventLoggerProvider.get();
        // A second ActionWithArgs, distinct from the one inside the binder, so the fragment's
        // event helper never shares an instance with it.
        billingFragment.appBlockingEventHelper = new ActionWithArgs(appEvents);
        // This configs instance is separate from the one passed to the AppBlocker above.
        billingFragment.appBlockingFeatureConfigs = appComponent.createLocalClient();
    }

    /**
     * Context only, checked before it is stored.
     */
    public final void injectInviteReferralFragment(InviteReferralFragment inviteReferralFragment) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        inviteReferralFragment.contextWrapper = context;
    }

    public final void injectGalvedorDetailFragment2(GalvedorDetailFragment2 galvedorDetailFragment2) {
        // The settings provider is read, but nothing is assigned to the fragment.
        DateUtils settings = appComponent.dateUtilsProvider.get();
    }

    /**
     * The only field set; no context is injected here, so the context module is never read.
     */
    public final void injectTopUpOptionsFragment(TopUpOptionsFragment topUpOptionsFragment) {
        topUpOptionsFragment.topUpSharedHelper = appComponent.topUpSharedHelperProvider.get();
    }

    /**
     * The context check runs before any field is set, so a failing check leaves the fragment
     * untouched.
     */
    public final void injectLoginEnterPasswordFragment(LoginEnterPasswordFragment loginEnterPasswordFragment) {
        AppComponent appComponent = this.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        loginEnterPasswordFragment.contextWrapper = context;
        BazaarUserRepository userRepository = appComponent.userStateHolderProvider.get();
        loginEnterPasswordFragment.dialogHelper = AppComponent.dialogFactory(appComponent);
        // localStorage() is an instance method on the component, unlike dialogFactory and
        // createCeHelper, which are static and take the component as an argument.
        loginEnterPasswordFragment.localStorage = appComponent.localStorage();
    }

    public final void injectLoginEnterPhoneFragment(LoginEnterPhoneFragment loginEnterPhoneFragment) {
        AppComponent appComponent = this.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        loginEnterPhoneFragment.contextWrapper = context;
        // appEvents receives the localStorage() result, the same call that fills localStorage
        // fields elsewhere.
        loginEnterPhoneFragment.appEvents = appComponent.localStorage();
    }

    public final void injectNavHostEntry(NavHostEntry navHostEntry) {
        AppComponent appComponent = this.appComponent;
        LocalDataRepository localRepository = appComponent.localDataRepositoryProvider.get();
        // The result is discarded. The call is made only for whatever the provider does when it is
        // invoked.
        appComponent.localStorage();
    }

    public final void injectCampaignDetailsFragment(CampaignDetailsFragment campaignDetailsFragment) {
        AppComponent appComponent = this.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        campaignDetailsFragment.contextWrapper = context;
        campaignDetailsFragment.localStorage = appComponent.localStorage();
    }

    /**
     * Fields are set in the order context, localStorage, dialogHelper; if localStorage() throws,
     * contextWrapper is already set and dialogHelper is not.
     */
    public final void injectLoginEnterOTPFragment(LoginEnterOTPFragment loginEnterOTPFragment) {
        AppComponent appComponent = this.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        loginEnterOTPFragment.contextWrapper = context;
        loginEnterOTPFragment.localStorage = appComponent.localStorage();
        loginEnterOTPFragment.dialogHelper = AppComponent.dialogFactory(appComponent);
    }

    public final void injectOrderHistoryListFragment(OrderHistoryListFragment orderHistoryListFragment) {
        AppComponent appComponent = this.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        orderHistoryListFragment.contextWrapper = context;
        BazaarUserRepository userRepository = appComponent.userStateHolderProvider.get();
    }

    /**
     * createCeHelper builds appEvents from the component; the lending fragments below fill
     * appEvents the same way.
     */
    public final void injectProfessionalPendingFragment(ProfessionalPendingFragment professionalPendingFragment) {
        professionalPendingFragment.appEvents = AppComponent.createCeHelper(appComponent);
    }

    public final void injectSplashScreenFragment(SplashScreenFragment splashScreenFragment) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        splashScreenFragment.contextWrapper = context;
    }

    public final void injectCampaignDetailFragment(CampaignDetailFragment campaignDetailFragment) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        campaignDetailFragment.contextWrapper = context;
    }

    public final void injectNavHostRequest(NavHostRequest navHostRequest) {
        BazaarUserRepository userRepository = appComponent.userStateHolderProvider.get();
    }

    /**
     * Assembles a presenter with a new lending-limit store on each call. Callers that invoke this
     * more than once get independent presenters.
     */
    public final PaymentPresenter createPaymentPresenter() {
        // Arguments are evaluated left to right: the onboarding repository is fetched first, then
        // provideRepository builds a new store and may throw on its context check, then the date
        // utils and the credit eligibility API are fetched.
        AppComponent appComponent = this.appComponent;
        return new PaymentPresenter(appComponent.onboardingRepositoryProvider.get(), provideRepository(),
                appComponent.dateUtilsProvider.get(), appComponent.creditEligibilityApiProvider.get());
    }

    public final void injectSearchFragment(SearchFragment searchFragment) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        searchFragment.contextWrapper = context;
    }

    /**
     * Converts the held context into its Application before use. The result is checked, so a
     * context with no Application fails here.
     */
    public final LendingLimitStore provideRepository() {
        // Each call returns a new LendingLimitStore over the application and the provider's Gson,
        // so createPaymentPresenter and injectLendingSuccessFragment each get their own.
        AppComponent appComponent = this.appComponent;
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));
        Preconditions.checkNotNullFromProvides(application);
        Gson gson = appComponent.gsonProvider.get();
        return new LendingLimitStore(application, gson);
    }

    /**
     * walletOrchestrator gets its own store, distinct from the one inside any billing fragment's
     * presenter.
     */
    public final void injectLendingSuccessFragment(LendingSuccessFragment lendingSuccessFragment) {
        lendingSuccessFragment.walletOrchestrator = provideRepository();
        AppComponent appComponent = this.appComponent;
        lendingSuccessFragment.prefs = appComponent.lendingSuccessStoreProvider.get();
        lendingSuccessFragment.appEvents = AppComponent.createCeHelper(appComponent);
    }

    /**
     * Sets three fields: the context, appEvents from localStorage(), and otpInput, a campaign
     * metadata repository built over the database's DAO.
     */
    public final void injectSignupEnterOTPFragment(SignupEnterOTPFragment signupEnterOTPFragment) {
        AppComponent appComponent = this.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        signupEnterOTPFragment.contextWrapper = context;
        signupEnterOTPFragment.appEvents = appComponent.localStorage();
        AnalyticsInitializer analyticsInitializer = activityModule.analyticsInitializerProvider.get();
        appComponent.localStorage();
        // The database comes from the app component's provider; the two checks below guard the
        // call on it and the DAO that call returns.
        BazaarDatabase bazaarDatabase = appComponent.bazaarDatabaseProvider.get();
        // Checks that the database is non-null before getCampaignMetaDao is called on it, naming the
        // value in the failure.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bazaarDatabase, "bazaarDatabase");
        CampaignMetaDao tertiaryDao = bazaarDatabase.getCampaignMetaDao();
        // The DAO is checked too, because the repository chain stores it without any check of its
        // own.
        Preconditions.checkNotNullFromProvides(tertiaryDao);
        // ApiHolder wraps the DAO and CampaignMetaRepository wraps the holder; both are built anew
        // on each call.
        ApiHolder apiHolder = new ApiHolder(tertiaryDao);
        signupEnterOTPFragment.otpInput = new CampaignMetaRepository(apiHolder);
    }

    /**
     * Needs no context: viewModel comes from a static factory over the config module, and
     * analyticsTracker wraps the localStorage() result in a new DetailsStore.
     */
    public final void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {
        AppComponent appComponent = this.appComponent;
        orderDetailsFragment.viewModel = OrderDetailsFactory.create(appComponent.configModule);
        orderDetailsFragment.analyticsTracker = new DetailsStore(appComponent.localStorage());
    }

    public final void injectCampaignTabsFragment(CampaignTabsFragment campaignTabsFragment) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        campaignTabsFragment.contextWrapper = context;
    }

    /**
     * The context is set first, then the user repository, localStorage and dialog helper, so a
     * failure partway leaves the earlier fields set.
     */
    public final void injectUserFenriMexFragment(UserFenriMexFragment userFenriMexFragment) {
        AppComponent appComponent = this.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        userFenriMexFragment.contextWrapper = context;
        userFenriMexFragment.bazaarUserRepository = appComponent.userStateHolderProvider.get();
        userFenriMexFragment.localStorage = appComponent.localStorage();
        userFenriMexFragment.dialogHelper = AppComponent.dialogFactory(appComponent);
    }

    public final void injectEmptyCategoriesFragment(EmptyCategoriesFragment emptyCategoriesFragment) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        emptyCategoriesFragment.contextWrapper = context;
    }

    /**
     * bazaarUser is filled from the lending status provider, the same provider that supplies
     * imageSource in the Horeca form fragment.
     */
    public final void injectLendingPendingFragment(LendingPendingFragment lendingPendingFragment) {
        AppComponent appComponent = this.appComponent;
        lendingPendingFragment.bazaarUser = appComponent.lendingStatusProviderProvider.get();
        lendingPendingFragment.appEvents = AppComponent.createCeHelper(appComponent);
    }

    public final void injectOutOfServiceAreaFragment(OutOfServiceAreaFragment outOfServiceAreaFragment) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        outOfServiceAreaFragment.contextWrapper = context;
    }

    /**
     * No context needed; imageSource and imagePicker come from the lending status and lending
     * onboarding providers respectively.
     */
    public final void injectLendingHorecaFormFragment(LendingHorecaFormFragment lendingHorecaFormFragment) {
        AppComponent appComponent = this.appComponent;
        lendingHorecaFormFragment.imageSource = appComponent.lendingStatusProviderProvider.get();
        lendingHorecaFormFragment.imagePicker = appComponent.lendingOnboardingProviderProvider.get();
    }

    /**
     * sharedHelper comes from the same provider as in injectTopUpOptionsFragment.
     */
    public final void injectTopUpFragment(TopUpFragment topUpFragment) {
        topUpFragment.sharedHelper = appComponent.topUpSharedHelperProvider.get();
        // Returns the single factory held by the scoped wrapper, so every TopUpFragment from this
        // injector shares one factory.
        topUpFragment.loadCoinSharedViewModelFactory = detailFactory.get();
    }

    public final void injectUserLocationMapFragment(UserLocationMapFragment userLocationMapFragment) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        userLocationMapFragment.contextWrapper = context;
    }

    /**
     * appEvents is filled from localStorage(), as in the phone login fragment.
     */
    public final void injectNavHostItem(NavHostItem navHostItem) {
        AppComponent appComponent = this.appComponent;
        navHostItem.appEvents = appComponent.localStorage();
        BazaarUserRepository userRepository = appComponent.userStateHolderProvider.get();
    }

    // The rest of injectWalletFragment (its prefsHelper line is in FragmentInjector): fields of
    // another WalletFragment version.
    public final void injectWalletFragment(WalletFragment walletFragment) {
        // Sets contextWrapper, navigator and analytics; analytics comes from the provider that
        // also fills LendingSuccessFragment.prefs.
        AppComponent appComponent = this.appComponent;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        walletFragment.contextWrapper = context;
        // The navigator wraps the interactor returned by the component's topUpOptionsInteractor().
        walletFragment.navigator = new WalletNavigator(appComponent.topUpOptionsInteractor());
        walletFragment.analytics = appComponent.lendingSuccessStoreProvider.get();
        // Its walletCallbacks (the lending status use case) is set in FragmentInjector.
    }

    /**
     * Builds a TopUpDetailFactory on every get(). Reuse comes only from the caching wrapper in the
     * constructor, not from this class.
     */
    public static final class DetailFactoryProvider<T> implements Provider<T> {
        /**
         * Reaches each TopUpDetailFactory through the provider itself, since get() passes this as
         * the factory's argument.
         */
        public final AppComponent appComponent;

        public DetailFactoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * The cast to T is unchecked and erased. The real type check happens where the caller uses
         * the result: the assignment in injectTopUpFragment fails with ClassCastException if the
         * object is not a DetailFactory.
         */
        public final T get() {
            return (T) new TopUpDetailFactory(this);
        }
    }
}
