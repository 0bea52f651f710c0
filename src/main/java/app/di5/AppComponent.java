/*
 * Wires the app's object graph by hand. The constructor stores the feature modules and assigns one
 * provider field per shared binding, and SwitchingProvider.get builds the binding for each id on
 * demand from other provider fields or from the component's factory methods. Factory methods such
 * as userPreferences, campaignRepository and the static use-case builders create a new object on
 * each call over those shared providers. Network traffic goes through the OkHttpClient of case 10
 * into three Retrofit instances, and ApiServiceFactory hands the main and secure ones to the
 * lookup factories that the top-up, bill payment, airtime, lending and customer APIs are read
 * from. Several bindings read AppPreferences.userPreferences and need it set before they are
 * built, and the bill payment database is moved to an encrypted file before Room opens it.
 */
package app.di5;

import app.config.BackendUrl;
import adapters.CustomerServiceModule;
import adapters.RepositoryAdapter;

import app.airtime.prefs.AirtimeViewModel;
import analytics2.AirtimeAnalytics;
import app.airtime.remote.AirtimeApi;
import details.LoadDetails;
import airtimeremote.AirtimeRemoteSource;
import airtimerepo.AirtimeRepository;
import provider.SessionProvider;
import provider.ValueProvider;
import airtimeusecase.AirtimeHelper;
import appevent.AppEvent;

import analytics.providers.BrazeTracker;
import analytics.providers.CommonAnalyticsTracker;
import analytics.AnalyticsTracker;
import analytics.EventTracker;
import analytics.providers.SingularAnalytics;
import analytics.providers.UxCamAnalyticsProvider;
import app.analytics.impl.AnalyticsImpl;
import app.airtime.network.NetworkRequestHolder;
import app.storage2.ContextHolder;
import app.truetime.TrueTimeClient;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;

import app.cache2.AppCacheRepository;
import app.cache2.RemoteConfig;
import appscope.AppScope;

import auth.Authenticator;
import authhandler.SessionExpiryCallback;

import bazaar.tech.com.AppApplication;
import bazaar.tech.com.dialog.DialogFactory;
import bazaar.tech.com.key.Keys;

import app.talvavel.TalvaVelLocalDataSourceImpl;
import preferences.BillPaymentViewModel;
import app.billpay.api.BillPayApi;
import app.billers.dao.SelnoRelStore;
import talvavel.TalvaVelRepositoryImpl;
import app.provider.ObjectSupplier;
import app.provider.ResultSupplier;

import bootstrap.StartupModule;
import boxdao.CampaignBox;
import boxstore.BoxStoreFactory;

import campaign.CampaignModule;
import hub.CrossProcessLock;
import campaignlocal.CampaignLocalDataSource;
import campaignremote.ApiServiceFactory;
import app.campaign.detail.ContentTypeMatcher;
import campaign.hub.CampaignDataRepository;
import campaignrepo.CampaignSyncer;
import campaign.usecase.CampaignDataSourceHolder;
import campaign.usecase.GetLadderCampaignDetail;
import campaign.usecase.GetOnBoardingVideoVisibility;

import app.api.SessionStore;

import com.dorbelia.database.BazaarDatabase;
import com.google.gson.Gson;
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig;
import com.tech.bazaar.billpayment.data.room.database.BillPaymentDatabase;
import com.tech.bazaar.topup.data.local.cache.AddressPrefs;
import com.tech.bazaar.topup.data.local.cache.StorePrefs;
import com.tech.bazaar.topup.data.remote.topup.response.TopUpAvailabilityResponseDto;
import com.tech.bazaar.topup.domain.entity.UserWallet;
import com.tech.bazaar.topup.ui.topupoptions.model.TopUpOptions;

import errors.ErrorMapper;

import config.AppModule;

import customer.CustomerDataModule;
import customer.CustomerModule;
import lending.CreditEligibilityApi;
import lending.OnboardingAvailabilityApi;
import customerarea.CustomerAreaProvider;
import customerarea.SourcePair;
import customerarea.ValuePair;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import app.util10.DateUtils;
import dbstate.DatabaseState;

import kotlinx.coroutines.CoroutineDispatcher;
import dispatch.BillPaymentModule;
import dispatch.BillPaymentServiceModule;
import kotlinx.coroutines.Dispatchers;
import dispatchers.ScopeFactory;

import extras.ExtrasModule;

import feature.ActivityComponent;
import feature.AirtimeServiceModule;
import app.core.ApiHolder;
import feature.ConfigModule;
import feature.FeatureModule;
import app.core.SessionUploader;

import flow.FlowRunner;
import headers.SessionHeaders;
import app.network2.AuthApi;

import app.network.interceptor.HttpErrorInterceptor;
import app.network.interceptor.HeadersInterceptor;
import app.network.interceptor.AuthInterceptor;
import app.network.interceptor.ConnectivityInterceptor;
import app.network.interceptor.CacheInterceptor;

import io.objectbox.BoxStore;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.lending2.LendingOnboardingProvider;
import app.lending2.LendingPrefsProvider;
import app.lending2.LendingScreenDependencies;
import app.lending2.LendingStatusProvider;
import app.lending2.LendingSuccessPrefsStore;
import app.lending2.LendingSuccessStore;
import app.lending2.LimitBannerPrefsProvider;
import app.lending2.LimitBannerPrefsWriter;
import app.lending2.LimitBannerPrefsStore;
import app.lending2.LendingCachedValues;
import lendingsetup.LendingModule;

import localdata.LocalDataRepository;
import userdata.UserDataStore;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteStatement;
import net.sqlcipher.database.SupportFactory;

import netheaders.DeviceHeaders;
import network.NetworkModule;
import network.ValueAdapter;
import monitoring.AnalyticsSink;
import monitoring.CrashReporting;
import monitoring.FlagProvider;
import monitoring.AnalyticsComponentsApi;
import logging.EventLogger;
import networkconfig.SessionManager;
import netutil.JsonConfig;
import netutil.NoOpInterceptor;
import netutil.TokenProvider;

import campaign.CampaignRepository;

import app.onboarding.ImageUploadRepository;
import app.onboarding.PayServiceHolder;
import app.onboarding.ServicePair;
import app.onboarding.GalvedorDetailRepository;
import api.LendingApi;
import api.OnboardingApi;
import onboardingsetup.OnboardingModule;

import app.payments.services.PaymentServices;

import crypto.AesCipher;
import personalization.PersonalizationRepository;
import utils.ResourceStringProvider;
import utils.StringProvider;

import com.appmattus.certificatetransparency.CTInterceptorBuilder;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import com.squareup.moshi.Moshi;

import app.session.AppPreferences;

import repository.AnalyticsConfigFactory;
import repository.AppKeysFactory;
import repository.BuildInfoFactory;
import repository.CampaignConfigFactory;
import app.di10.CrashReporter;
import repository.ClockFactory;
import app.di10.AnalyticsComponents;
import app.di10.ProviderFactory;
import repository.LocaleFactory;
import app.di10.CertServiceLookupFactory;
import app.di10.SessionManagerImp;
import app.di10.AnalyticsLookupFactory;
import app.di10.ZoneComponents;
import repository.TimeSourceFactory;
import app.di10.ServiceLookupFactory;

import resources.StringModule;
import app.util6.ResultHolder;

import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import app.search.AnalyticsSender;
import app.security.EncryptedPrefsFactory;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import settings.JsonSettings;
import setup.HostConfigurer;

import storage.AirtimeModule;
import storage.DispatcherModule;

import app.provider2.PairSupplier;
import app.provider2.ValueSupplier;

import app.topup.api2.TopUpApi;
import app.topup.prefs.UserPrefsStore;
import app.topup.data.TopUpOptionsLocalSource;
import topupmapper.WalletMapper;
import topupmodule.TopUpModule;
import app.topup.config.TopUpConfigOptionUseCaseImpl;
import app.topup.data.TopUpOptionsState;
import app.topup.data.TopUpOptionsRemoteSource;
import topuprepo.TopUpRepository;
import com.tech.bazaar.topup.ui.topupoptions.enums.OptionDetailType;
import topupsources.TopUpDataSource;
import topupusecase.TopUpUseCase;
import topupwallet.TopUpWalletUseCase;

import user.repository.FireBaseGet;
import user.repository.AppStorage;
import bazaar.tech.com.base.BazaarUserRepository;

import wallet.WalletModule;

import wiring.LendingServiceModule;
import wiring.TopUpRemoteDataSource;

import y5.LogRepository;

public final class AppComponent extends BindingBase implements k7.AppComponent {
    public final AppComponent self = this;
    /**
     * The modules the constructor keeps. applicationContextModule yields the Context that every
     * Android-facing case needs. configModule yields the build info, analytics config, app keys,
     * campaign config and locale. dispatcherModule yields the scope for the analytics helpers. The
     * rest are read by the cases of their feature.
     */
    public final ApplicationContextModule applicationContextModule;
    public final ConfigModule configModule;
    public final AppModule appModule;
    public final OnboardingModule onboardingModule;
    public final WalletModule walletModule;
    public final LendingServiceModule lendingServiceModule;
    public final NetworkModule networkModule;
    public final DispatcherModule dispatcherModule;
    public final StringModule stringModule;
    public final TopUpModule topUpModule;
    public final ErrorMapper errorHandler;
    public final CustomerModule customerModule;
    public final CustomerServiceModule customerServiceModule;
    public final BillPaymentModule billPaymentModule;
    public final BillPaymentServiceModule billPaymentServiceModule;
    public final AirtimeModule airtimeModule;
    public final AirtimeServiceModule airtimeServiceModule;
    /**
     * Provider fields, each assigned once in the constructor from ScopedProviders.create with an
     * id that selects the matching case in SwitchingProvider.get. Cases and factory methods call
     * get() on these fields instead of building the dependency themselves, so the fields are the
     * shared points of the graph.
     */
    public final Provider<EncryptedPrefsFactory> encryptedPrefsFactoryProvider;
    public final Provider<Json> jsonFormatProvider;
    public final Provider<CoroutineDispatcher> appDispatcherProvider;
    public final Provider<BazaarUserRepository> userStateHolderProvider;
    public final Provider<BoxStore> boxStoreProvider;
    public final Provider<ConnectivityInterceptor> noConnectionInterceptorProvider;
    /**
     * The AnalyticsTracker of id 13, built from the analytics config and passed into the analytics
     * components of id 12.
     */
    public final Provider<AnalyticsTracker> appEventLoggerProvider;
    public final Provider<SessionManagerImp> sessionManagerImpProvider;
    /**
     * The AnalyticsComponentsApi of id 12. The session manager, crash reporting, flag provider,
     * sink and event forwarder used by the network stack are all read out of it.
     */
    public final Provider<AnalyticsComponentsApi> componentDependenciesProvider;
    /**
     * Holds the CrashReporting that id 15 reads out of the analytics components. It is not the
     * per-call CrashReporter returned by certFlagProvider().
     */
    public final Provider<CrashReporting> certFlagProviderProvider;
    public final Provider<FlagProvider> garmeZaFlagProviderProvider;
    /**
     * Holds the AnalyticsSink that id 17 reads via getEmptySink. Cases 9, 19, 21 and 22 and the
     * certificate transparency setup of case 10 take it as baseUrls.
     */
    public final Provider<AnalyticsSink> baseUrlsProvider;
    public final Provider<AuthApi> identityApiProvider;
    public final Provider<EventLogger> eventLoggerProvider;
    public final Provider<Authenticator> authenticatorProvider;
    /**
     * The shared client of id 10 and the Retrofit instances built over it: main (id 9), secure on
     * the pay base URL (id 21) and identity (id 22).
     */
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Retrofit> retrofitMainProvider;
    public final Provider<Retrofit> retrofitSecureProvider;
    public final Provider<Retrofit> retrofitIdentityProvider;
    /**
     * The LendingScreenDependencies of id 8, a ProviderFactory whose getters feed ids 7, 35, 40,
     * 47 and 48.
     */
    public final Provider<LendingScreenDependencies> lendingScreenDependenciesProvider;
    /**
     * The status source of id 7, typed as LendingCachedValues. Id 6 takes the onboarding API from
     * its second value and id 58 takes the lending API from its first value.
     */
    public final Provider<LendingCachedValues> loaderFactoryProvider;
    public final Provider<OnboardingApi> onboardingApiProvider;
    /**
     * Ids 5 and 31 (payServiceHolderProvider) both build a PayServiceHolder over the onboarding
     * API of id 6, each behind its own field.
     */
    public final Provider<PayServiceHolder> onboardingPayControllerProvider;
    public final Provider<LocalDataRepository> localDataRepositoryProvider;
    public final Provider<FireBaseGet> userConfigsProvider;
    public final Provider<SingularAnalytics> singularAnalyticsProvider;
    public final Provider<BrazeTracker> amplitudeAnalyticsProvider;
    public final Provider<UxCamAnalyticsProvider> uxCamAnalyticsProvider;
    public final Provider<StringProvider> stringProviderProvider;
    public final Provider<CommonAnalyticsTracker> analyticsRouterProvider;
    public final Provider<BazaarDatabase> bazaarDatabaseProvider;
    public final Provider<PayServiceHolder> payServiceHolderProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<DateUtils> dateUtilsProvider;
    public final Provider<LimitBannerPrefsProvider> limitBannerPrefsProviderProvider;
    public final Provider<LimitBannerPrefsWriter> limitBannerPrefsWriterProvider;
    /**
     * ValueSupplier (id 37) is the top-up API lookup, and PairSupplier (id 36) is the pair of
     * top-up APIs read from it.
     */
    public final Provider<ValueSupplier> valueSupplierProvider;
    public final Provider<PairSupplier> pairSupplierProvider;
    /**
     * The UserPrefsStore of id 38, filled from AppPreferences.userPreferences while it is built.
     */
    public final Provider<UserPrefsStore> topUpSharedHelperProvider;
    public final Provider<LendingPrefsProvider> lendingPrefsProviderProvider;
    public final Provider<LendingSuccessStore> lendingSuccessStoreProvider;
    /**
     * SourcePair (id 44) and ValuePair (id 43) chain to the eligibility, availability and customer
     * area providers of ids 45, 42 and 46.
     */
    public final Provider<SourcePair> sourcePairProvider;
    public final Provider<ValuePair> valuePairProvider;
    public final Provider<OnboardingAvailabilityApi> onboardingAvailabilityApiProvider;
    public final Provider<CreditEligibilityApi> creditEligibilityApiProvider;
    public final Provider<CustomerAreaProvider> customerAreaProviderProvider;
    public final Provider<PaymentServices> paymentServicesProvider;
    public final Provider<LendingStatusProvider> lendingStatusProviderProvider;
    public final Provider<LendingOnboardingProvider> lendingOnboardingProviderProvider;
    public final Provider<analytics8.AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<AirtimeViewModel> airtimeViewModelProvider;
    /**
     * ResultSupplier (id 52) is the bill payment API lookup, and ObjectSupplier (id 51) holds the
     * value that billPaymentApi() casts.
     */
    public final Provider<ResultSupplier> resultSupplierProvider;
    public final Provider<ObjectSupplier> objectSupplierProvider;
    /**
     * The encrypted bill payment database of id 53. Building it may first rewrite an unencrypted
     * file.
     */
    public final Provider<BillPaymentDatabase> billPaymentDatabaseProvider;
    public final Provider<BillPaymentViewModel> billPaymentViewModelProvider;
    public final Provider<GetLadderCampaignDetail> campaignUpdatesContextProvider;
    public final Provider<GetOnBoardingVideoVisibility> onBoardingVideoVisibilityProvider;
    public final Provider<LendingApi> lendingApiProvider;
    public final Provider<ImageUploadRepository> imageUploadRepositoryProvider;
    public final Provider<GalvedorDetailRepository> galvedorDetailRepositoryProvider;
    /**
     * SessionProvider (id 61) is the airtime API lookup, and ValueProvider (id 60) holds the
     * object that airtimeRepository() casts to AirtimeApi.
     */
    public final Provider<SessionProvider> sessionProviderProvider;
    public final Provider<ValueProvider> valueProviderProvider;
    public final Provider<ServicePair> servicePairProvider;
    public final Provider<ResultHolder> resultHolderProvider;

    /**
     * Stores the modules, then assigns the provider fields in dependency order. Each field is
     * assigned only after every field its case reads: for example 1, 2 and 3 come before 0, 11 to
     * 20 before 10, and 44, 43, 42, 45 and 46 before 41. The cases read the fields when they run,
     * so a get() that reached a field not yet assigned would find null.
     */
    public AppComponent(AirtimeServiceModule airtimeServiceModule, NetworkModule secondaryNetworkModule,
            StartupModule startupModule, ApplicationContextModule applicationContextModule, StringModule stringModule,
            BillPaymentServiceModule billPaymentServiceModule, AppModule appModule, DispatcherModule dispatcherModule,
            CustomerServiceModule customerServiceModule, CustomerDataModule customerDataModule,
            NetworkModule networkModule, AirtimeModule airtimeModule, BillPaymentModule billPaymentModule,
            CustomerModule customerModule, WalletModule walletModule, TopUpModule topUpModule,
            FeatureModule featureModule, LendingServiceModule lendingServiceModule,
            OnboardingModule onboardingModule, ExtrasModule extrasModule, ConfigModule configModule,
            CampaignModule campaignModule, LendingModule lendingModule, ErrorMapper errorHandler,
            AirtimeServiceModule secondaryAirtimeServiceModule) {
        this.applicationContextModule = applicationContextModule;
        this.configModule = configModule;
        this.appModule = appModule;
        this.onboardingModule = onboardingModule;
        this.walletModule = walletModule;
        this.lendingServiceModule = lendingServiceModule;
        this.networkModule = networkModule;
        this.dispatcherModule = dispatcherModule;
        this.stringModule = stringModule;
        this.topUpModule = topUpModule;
        this.errorHandler = errorHandler;
        this.customerModule = customerModule;
        this.customerServiceModule = customerServiceModule;
        this.billPaymentModule = billPaymentModule;
        this.billPaymentServiceModule = billPaymentServiceModule;
        this.airtimeModule = airtimeModule;
        this.airtimeServiceModule = airtimeServiceModule;
        // Ids 1 to 3 read no other provider, so they can come first.
        encryptedPrefsFactoryProvider = ScopedProviders.create(this, 1);
        jsonFormatProvider = ScopedProviders.create(this, 2);
        appDispatcherProvider = ScopedProviders.create(this, 3);
        // Id 0 builds BazaarUserRepository. Its case reads jsonFormat (2), appDispatcher (3) and the
        // encrypted prefs factory (1).
        userStateHolderProvider = ScopedProviders.create(this, 0);
        boxStoreProvider = ScopedProviders.create(this, 4);
        // Ids 11 to 20 are the inputs of the OkHttpClient at 10. Ids 13 and 14 come before the
        // components 12 that hold them. Then come 15, 16 and 17, which read out of 12, and then 19
        // and 20 before the authenticator 18 that uses them.
        noConnectionInterceptorProvider = ScopedProviders.create(this, 11);
        appEventLoggerProvider = ScopedProviders.create(this, 13);
        sessionManagerImpProvider = ScopedProviders.create(this, 14);
        componentDependenciesProvider = ScopedProviders.create(this, 12);
        certFlagProviderProvider = ScopedProviders.create(this, 15);
        garmeZaFlagProviderProvider = ScopedProviders.create(this, 16);
        baseUrlsProvider = ScopedProviders.create(this, 17);
        identityApiProvider = ScopedProviders.create(this, 19);
        eventLoggerProvider = ScopedProviders.create(this, 20);
        authenticatorProvider = ScopedProviders.create(this, 18);
        // The client comes before the three Retrofit instances 9, 21 and 22 that share it.
        okHttpClientProvider = ScopedProviders.create(this, 10);
        retrofitMainProvider = ScopedProviders.create(this, 9);
        retrofitSecureProvider = ScopedProviders.create(this, 21);
        retrofitIdentityProvider = ScopedProviders.create(this, 22);
        // Id 8 reaches all three Retrofit instances through apiServiceFactory and also reads id 0,
        // so it comes after them. Ids 7, 6 and 5 each read the one assigned just before.
        lendingScreenDependenciesProvider = ScopedProviders.create(this, 8);
        loaderFactoryProvider = ScopedProviders.create(this, 7);
        onboardingApiProvider = ScopedProviders.create(this, 6);
        onboardingPayControllerProvider = ScopedProviders.create(this, 5);
        // Ids 23 to 33 read only fields already assigned. Id 29 precedes 28 because the analytics
        // router takes the string provider.
        localDataRepositoryProvider = ScopedProviders.create(this, 23);
        userConfigsProvider = ScopedProviders.create(this, 24);
        singularAnalyticsProvider = ScopedProviders.create(this, 25);
        amplitudeAnalyticsProvider = ScopedProviders.create(this, 26);
        uxCamAnalyticsProvider = ScopedProviders.create(this, 27);
        stringProviderProvider = ScopedProviders.create(this, 29);
        analyticsRouterProvider = ScopedProviders.create(this, 28);
        bazaarDatabaseProvider = ScopedProviders.create(this, 30);
        payServiceHolderProvider = ScopedProviders.create(this, 31);
        gsonProvider = ScopedProviders.create(this, 32);
        dateUtilsProvider = ScopedProviders.create(this, 33);
        // Each pair is assigned higher id first because the lower id reads it: 34 reads 35, 36
        // reads 37, and 39 reads 40.
        limitBannerPrefsProviderProvider = ScopedProviders.create(this, 35);
        limitBannerPrefsWriterProvider = ScopedProviders.create(this, 34);
        valueSupplierProvider = ScopedProviders.create(this, 37);
        pairSupplierProvider = ScopedProviders.create(this, 36);
        topUpSharedHelperProvider = ScopedProviders.create(this, 38);
        lendingPrefsProviderProvider = ScopedProviders.create(this, 40);
        lendingSuccessStoreProvider = ScopedProviders.create(this, 39);
        // Id 44 feeds 43, which feeds 42 and 45. Id 46 also reads 44, and 41 combines 42, 45 and
        // 46.
        sourcePairProvider = ScopedProviders.create(this, 44);
        valuePairProvider = ScopedProviders.create(this, 43);
        onboardingAvailabilityApiProvider = ScopedProviders.create(this, 42);
        creditEligibilityApiProvider = ScopedProviders.create(this, 45);
        customerAreaProviderProvider = ScopedProviders.create(this, 46);
        paymentServicesProvider = ScopedProviders.create(this, 41);
        lendingStatusProviderProvider = ScopedProviders.create(this, 47);
        lendingOnboardingProviderProvider = ScopedProviders.create(this, 48);
        analyticsTrackerProvider = ScopedProviders.create(this, 49);
        airtimeViewModelProvider = ScopedProviders.create(this, 50);
        // Id 52 comes before 51 because the object supplier is read from the result supplier.
        resultSupplierProvider = ScopedProviders.create(this, 52);
        objectSupplierProvider = ScopedProviders.create(this, 51);
        billPaymentDatabaseProvider = ScopedProviders.create(this, 53);
        billPaymentViewModelProvider = ScopedProviders.create(this, 54);
        campaignUpdatesContextProvider = ScopedProviders.create(this, 55);
        onBoardingVideoVisibilityProvider = ScopedProviders.create(this, 56);
        // Id 58 is the lending API that 57, 59 and 62 read, so it is assigned ahead of 57.
        lendingApiProvider = ScopedProviders.create(this, 58);
        imageUploadRepositoryProvider = ScopedProviders.create(this, 57);
        galvedorDetailRepositoryProvider = ScopedProviders.create(this, 59);
        // Id 61 supplies the SessionProvider that 60 reads.
        sessionProviderProvider = ScopedProviders.create(this, 61);
        valueProviderProvider = ScopedProviders.create(this, 60);
        servicePairProvider = ScopedProviders.create(this, 62);
        resultHolderProvider = ScopedProviders.create(this, 63);
    }

    /**
     * Builds a new FlowRunner on each call over the scope that ScopeFactory derives from
     * dispatcherModule. Nothing is cached here.
     */
    public static FlowRunner flowRunner(AppComponent component) {
        AnalyticsSender scope = ScopeFactory.provide(component.dispatcherModule);
        return new FlowRunner(scope, 1);
    }

    /**
     * Each call builds a DialogFactory from the application context and its Resources. The two
     * checks throw at once if either is null, instead of passing null into the factory.
     */
    public static DialogFactory dialogFactory(AppComponent component) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        return new DialogFactory(resources, context);
    }

    /**
     * Assembles the top-up use case on each call. One TopUpDataSource wraps the top-up API and
     * another wraps the shared UserPrefsStore. SessionUploader takes them remote first and local
     * second, together with a new ErrorMapper.
     */
    public static TopUpUseCase topUpUseCase(AppComponent component) {
        // topUpApi() resolves through the pair supplier of id 36, so calling it can build the
        // Retrofit chain behind it.
        TopUpApi topUpApi = component.topUpApi();
        TopUpDataSource remoteSource = new TopUpDataSource(topUpApi);
        // The UserPrefsStore of id 38. Building it throws if AppPreferences.userPreferences has
        // not been set.
        UserPrefsStore sharedHelper = component.topUpSharedHelperProvider.get();
        Intrinsics.checkNotNullParameter(sharedHelper, "topUpSharedHelper");
        TopUpDataSource localSource = new TopUpDataSource(sharedHelper);
        SessionUploader dataSources = new SessionUploader(remoteSource, localSource);
        ErrorMapper errorHandler = component.createErrorHandler();
        return new TopUpUseCase(dataSources, errorHandler);
    }

    /**
     * Assembles the wallet use case on each call from three parts. The first is a TopUpRepository
     * over a remote source on the top-up API and an options local source on the prefs store. The
     * others are a WalletMapper and a new ErrorMapper.
     */
    public static TopUpWalletUseCase topUpWalletUseCase(AppComponent component) {
        TopUpApi topUpApi = component.topUpApi();
        TopUpRemoteDataSource remoteDataSource = new TopUpRemoteDataSource(topUpApi);
        UserPrefsStore sharedHelper = component.topUpSharedHelperProvider.get();
        Intrinsics.checkNotNullParameter(sharedHelper, "topUpSharedHelper");
        TopUpOptionsLocalSource localAdapter = new TopUpOptionsLocalSource(sharedHelper);
        TopUpRepository repository = new TopUpRepository(remoteDataSource, localAdapter);
        // The prefs store is read a second time from the same provider for the mapper's
        // ValueAdapter, instead of reusing sharedHelper.
        UserPrefsStore mapperHelper = component.topUpSharedHelperProvider.get();
        Intrinsics.checkNotNullParameter(mapperHelper, "topUpSharedHelper");
        ValueAdapter walletSource = new ValueAdapter(mapperHelper, 1);
        WalletMapper mapper = new WalletMapper();
        // The mapper's source is a field assigned after construction, so it is set here before the
        // mapper reaches TopUpWalletUseCase.
        mapper.source = walletSource;
        ErrorMapper errorHandler = component.createErrorHandler();
        return new TopUpWalletUseCase(repository, mapper, errorHandler);
    }

    /** The lending screens' analytics, a new one per call over the app's analytics sender. */
    public static app.analytics2.BannerAnalytics createCeHelper(AppComponent component) {
        return new app.analytics2.BannerAnalytics(ScopeFactory.provide(component.dispatcherModule));
    }

    /**
     * Returns a new AppEvent on each call over the dispatcher module's scope.
     */
    public static AppEvent airtimeHelper(AppComponent component) {
        AnalyticsSender scope = ScopeFactory.provide(component.dispatcherModule);
        return new AppEvent(scope);
    }

    /** The eligibility screens' analytics holder, a new one per call. */
    public final preferences.Preferences createNetworkHolder() {
        return new preferences.Preferences(ScopeFactory.provide(dispatcherModule));
    }

    /**
     * Returns whatever id 0 hands out; injectApplication reads from the same provider.
     */
    @Override
    public final BazaarUserRepository getSession() {
        return userStateHolderProvider.get();
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // No module contributes a value, so the set is always empty and the fix stays on.
        return Collections.emptySet();
    }

    @Override
    public final void injectApplication(AppApplication application) {
        // Both fields get BazaarUserRepository from the same provider.
        application.personalizationRepository = new PersonalizationRepository(userStateHolderProvider.get());
        application.bazaarUserRepository = userStateHolderProvider.get();
    }

    /**
     * A new ActivityComponent on each call, given self.
     */
    @Override
    public final ActivityComponent createActivityComponent() {
        return new ActivityComponent(self);
    }

    /**
     * A new RetainedComponent.Builder on each call, given self.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponent.Builder(self);
    }

    /**
     * Wraps the build info from configModule in a new ValueAdapter on each call. The second
     * argument is passed through as given.
     */
    public final ValueAdapter buildInfoAdapter() {
        return new ValueAdapter(BuildInfoFactory.provide(configModule), 5);
    }

    /**
     * Resolves the top-up API. PairSupplier (id 36) is ValueSupplier.getState, ValueSupplier (id
     * 37) is a ServiceLookupFactory over apiServiceFactory, and getFirst is cast to TopUpApi.
     */
    public final TopUpApi topUpApi() {
        PairSupplier factory = pairSupplierProvider.get();
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The cast throws ClassCastException if the first value is another type, and the next
        // check throws if it is null, so callers never receive null.
        TopUpApi api = (TopUpApi) factory.getFirst();
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    /**
     * Resolves the bill payment API. ObjectSupplier (id 51) is ResultSupplier.provideItem, and
     * ResultSupplier (id 52) is a CertServiceLookupFactory over apiServiceFactory. provideValue is
     * cast to BillPayApi and checked non-null.
     */
    public final BillPayApi billPaymentApi() {
        ObjectSupplier factory = objectSupplierProvider.get();
        Intrinsics.checkNotNullParameter(factory, "factory");
        BillPayApi api = (BillPayApi) factory.provideValue();
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    /**
     * Two separate CrossProcessLock instances are built, each with its own CampaignRepository over the shared
     * BoxStore. The repository and the syncer do not share a cache adapter object.
     */
    public final CampaignDataRepository campaignRepository() {
        ConfigModule module;
        // CampaignConfigFactory and LocaleFactory read the same configModule through module.
        // ClockFactory and certFlagProvider are called once for the repository and once for the
        // syncer, so each gets its own CrashReporter. Each call also builds two UserDataStore and
        // two CampaignLocalDataSource instances.
        return new CampaignDataRepository(CampaignConfigFactory.provide(module = configModule), ClockFactory.provide(),
                new CrossProcessLock(new CampaignRepository(boxStoreProvider.get()), localStorage()), campaignLocalDataSource(),
                new CampaignSyncer(new CrossProcessLock(new CampaignRepository(boxStoreProvider.get()), localStorage()),
                        campaignLocalDataSource(), ClockFactory.provide(), certFlagProvider()),
                userPreferences(), eventTracker(), LocaleFactory.provide(module), certFlagProvider());
    }

    /**
     * A new AppScope on each call over the dispatcher module's scope.
     */
    public final AppScope appScope() {
        AnalyticsSender scope = ScopeFactory.provide(dispatcherModule);
        return new AppScope(scope);
    }

    public final ErrorMapper createErrorHandler() {
        // Gson is fetched only so it can be checked for null. ErrorMapper is built without it.
        Intrinsics.checkNotNullParameter(gsonProvider.get(), "gson");
        return new ErrorMapper();
    }

    /**
     * Each call creates a new CrashReporter from the build info.
     */
    public final CrashReporter certFlagProvider() {
        // Case 12 puts one of these into AnalyticsComponents, and id 15 reads that one back, so
        // the network stack uses that instance. Each caller of this method gets its own.
        return new CrashReporter(BuildInfoFactory.provide(configModule));
    }

    /**
     * A new EventTracker on each call from the application context and the analytics config in
     * configModule. The context check throws instead of passing null.
     */
    public final EventTracker eventTracker() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        EventLogger analyticsConfig = AnalyticsConfigFactory.provide(configModule);
        return new EventTracker(context, analyticsConfig);
    }

    /**
     * Builds the airtime repository on each call. An AirtimeHelper wraps the AirtimeViewModel of
     * id 50. An AirtimeRemoteSource wraps the API that ValueProvider (id 60) returns, which comes
     * from SessionProvider (id 61), an AnalyticsLookupFactory over apiServiceFactory.
     */
    public final AirtimeRepository airtimeRepository() {
        AirtimeViewModel sharedHelper = airtimeViewModelProvider.get();
        Intrinsics.checkNotNullParameter(sharedHelper, "airtimeSharedHelper");
        AirtimeHelper airtimeHelper = new AirtimeHelper(sharedHelper);
        ValueProvider factory = valueProviderProvider.get();
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The cast to AirtimeApi throws ClassCastException on another type, and the check after it
        // rejects null.
        AirtimeApi api = (AirtimeApi) factory.getValue();
        Preconditions.checkNotNullFromProvides(api);
        AirtimeRemoteSource remoteSource = new AirtimeRemoteSource(api);
        return new AirtimeRepository(remoteSource, airtimeHelper);
    }

    /**
     * Builds the bill payment repository on each call. It passes, in this order, a local source on
     * the SelnoRelStore DAO, a remote ApiHolder on the bill payment API and a new ErrorMapper.
     */
    public final TalvaVelRepositoryImpl billPaymentRepository() {
        BillPayApi api = billPaymentApi();
        ApiHolder remoteSource = new ApiHolder(api);
        // The database comes from id 53, whose case may convert an unencrypted file before Room
        // opens it.
        BillPaymentDatabase database = billPaymentDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(database, "billPaymentDatabase");
        SelnoRelStore dao = database.selnoRelDao();
        Preconditions.checkNotNullFromProvides(dao);
        TalvaVelLocalDataSourceImpl localSource = new TalvaVelLocalDataSourceImpl(dao);
        ErrorMapper errorHandler = createErrorHandler();
        return new TalvaVelRepositoryImpl(localSource, remoteSource, errorHandler);
    }

    /**
     * Combines a new topUpOptionsRepository with a new ErrorMapper on each call.
     */
    public final TopUpConfigOptionUseCaseImpl topUpOptionsInteractor() {
        TopUpOptionsState repository = topUpOptionsRepository();
        ErrorMapper errorHandler = createErrorHandler();
        return new TopUpConfigOptionUseCaseImpl(repository, errorHandler);
    }

    /**
     * Both top-up APIs come from the same PairSupplier: getSecond gives the options API, and
     * topUpApi() reads getFirst from it again. The remote source takes them in that order.
     */
    public final TopUpOptionsState topUpOptionsRepository() {
        PairSupplier factory = pairSupplierProvider.get();
        Intrinsics.checkNotNullParameter(factory, "factory");
        app.topup.api.TopUpApi optionsApi = (app.topup.api.TopUpApi) factory.getSecond();
        Preconditions.checkNotNullFromProvides(optionsApi);
        TopUpApi topUpApi = topUpApi();
        TopUpOptionsRemoteSource remoteSource = new TopUpOptionsRemoteSource(optionsApi, topUpApi);
        UserPrefsStore sharedHelper = topUpSharedHelperProvider.get();
        Intrinsics.checkNotNullParameter(sharedHelper, "topUpSharedHelper");
        TopUpOptionsLocalSource localSource = new TopUpOptionsLocalSource(sharedHelper);
        return new TopUpOptionsState(remoteSource, localSource);
    }

    /**
     * A new CampaignLocalDataSource on a new CampaignBox on each call. Every box shares the one
     * BoxStore of id 4.
     */
    public final CampaignLocalDataSource campaignLocalDataSource() {
        return new CampaignLocalDataSource(new CampaignBox(boxStoreProvider.get()));
    }

    /**
     * Fetches the three Retrofit instances of ids 9, 21 and 22 and checks each, so a failure
     * building any of them fails this call. The new ApiServiceFactory is made from the main and
     * secure instances. Ids 8, 37, 44, 52 and 61 each call this method and wrap the result.
     */
    public final ApiServiceFactory apiServiceFactory() {
        Retrofit retrofitMain = retrofitMainProvider.get();
        Retrofit retrofitSecure = retrofitSecureProvider.get();
        Retrofit retrofitIdentity = retrofitIdentityProvider.get();
        Intrinsics.checkNotNullParameter(retrofitMain, "retrofitMain");
        Intrinsics.checkNotNullParameter(retrofitSecure, "retrofitSecure");
        Intrinsics.checkNotNullParameter(retrofitIdentity, "retrofitIdentity");
        return new ApiServiceFactory(retrofitMain, retrofitSecure);
    }

    /**
     * Each call builds a new AppStorage instance over the shared encrypted prefs factory and
     * JSON format.
     */
    public final AppStorage userPreferences() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        EncryptedPrefsFactory prefsFactory = encryptedPrefsFactoryProvider.get();
        Json json = jsonFormatProvider.get();
        return new AppStorage(context, prefsFactory, json);
    }

    /**
     * Returns the SessionManagerImp held by the analytics components of id 12, which case 12 took
     * from id 14. The check throws if it is null.
     */
    public final SessionManager sessionManager() {
        AnalyticsComponentsApi dependencies = componentDependenciesProvider.get();
        Intrinsics.checkNotNullParameter(dependencies, "dependencies");
        SessionManagerImp manager = dependencies.getSessionManager();
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }

    /**
     * Set once by logRepository() under the component's lock and never cleared.
     */
    private LogRepository logRepository;

    /** The app's log and its upload, one per application (k7.AppComponent, the OneSignal extender's entry point). */
    @Override
    public final synchronized LogRepository logRepository() {
        // The method is synchronized on the component, so two first calls on different threads
        // cannot both build one; later calls go straight to the return. The LogRepository uses the
        // main Retrofit instance of id 9.
        if (logRepository == null) {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
            logRepository = new LogRepository(context, retrofitMainProvider.get());
        }
        return logRepository;
    }

    /**
     * A new UserDataStore on the application context on each call. campaignRepository calls this
     * twice and case 23 once.
     */
    public final UserDataStore localStorage() {
        Object companion = UserDataStore.Companion;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        Preconditions.checkNotNullFromProvides(context);
        return new UserDataStore(context);
    }

    /**
     * Creates the binding with the given id on demand.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * component supplies the fields and factory methods that every case reads. id is fixed at
         * construction and picks the case.
         */
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        /**
         * Runs the case for id on every call and returns its result, unchecked-cast to T. Anything
         * a case throws, checked or not, reaches the caller unchanged through sneakyThrow; this
         * includes the FileNotFoundException or IOException of case 53. An id without a case
         * throws AssertionError carrying the id.
         */
        @Override
        public final T get() {
            try {
                int providerId = id;
                // Locals shared across cases: emptyValue is the fallback token in case 54,
                // database is the handle case 53 probes, and airtimeWallet is the wallet case 50
                // parses.
                String emptyValue = "";
                SQLiteDatabase database = null;
                airtime.UserWallet airtimeWallet = null;
                switch (providerId) {
                    // Builds BazaarUserRepository over a new AppStorage, the Json format of id 2,
                    // the application context and the dispatcher of id 3. userPreferences() itself
                    // reads ids 1 and 2.
                    case 0:
                        {
                            AppStorage userPreferences = component.userPreferences();
                            Json json = component.jsonFormatProvider.get();
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            CoroutineDispatcher dispatcher = component.appDispatcherProvider.get();
                            return (T) new BazaarUserRepository(userPreferences, json, context, dispatcher);
                        }
                    // Returns EncryptedPrefsFactory.INSTANCE rather than a new object.
                    case 1:
                        return (T) EncryptedPrefsFactory.INSTANCE;
                    // A Json format built by JsonKt.Json from Json.Default with JsonSettings
                    // applied. AppStorage and BazaarUserRepository receive it.
                    case 2:
                        {
                            ConfigModule configModule = component.configModule;
                            return (T) JsonKt.Json(Json.Default, new JsonSettings(5));
                        }
                    // The app dispatcher is kotlinx's DefaultIoScheduler, the pool behind
                    // Dispatchers.IO, checked non-null before return.
                    case 3:
                        {
                            AppModule appModule = component.appModule;
                            DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
                            DefaultIoScheduler ioScheduler = DefaultIoScheduler.INSTANCE;
                            Preconditions.checkNotNullFromProvides(ioScheduler);
                            return (T) ioScheduler;
                        }
                    // The ObjectBox store from BoxStoreFactory on the application context.
                    // Campaign boxes, campaign repositories and LocalDataRepository all open over
                    // it.
                    case 4:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            return (T) BoxStoreFactory.create(context);
                        }
                    // A PayServiceHolder over the onboarding API of id 6, checked non-null first.
                    case 5:
                        {
                            AppComponent owner = component;
                            OnboardingModule onboardingModule = owner.onboardingModule;
                            OnboardingApi onboardingApi = owner.onboardingApiProvider.get();
                            Intrinsics.checkNotNullParameter(onboardingApi, "onboardingPayService");
                            return (T) new PayServiceHolder(onboardingApi);
                        }
                    // The onboarding API is the second value of the LendingCachedValues of id 7,
                    // cast and checked non-null. Id 58 takes the lending API from the first value
                    // of the same object.
                    case 6:
                        {
                            AppComponent owner = component;
                            OnboardingModule onboardingModule = owner.onboardingModule;
                            LendingCachedValues loaderFactory = owner.loaderFactoryProvider.get();
                            Intrinsics.checkNotNullParameter(loaderFactory, "serviceFactory");
                            OnboardingApi onboardingApi = (OnboardingApi) loaderFactory.getSecondValue();
                            Preconditions.checkNotNullFromProvides(onboardingApi);
                            return (T) onboardingApi;
                        }
                    // Id 7 is the status source of the LendingScreenDependencies at id 8.
                    case 7:
                        {
                            AppComponent owner = component;
                            WalletModule walletModule = owner.walletModule;
                            LendingScreenDependencies dependencies = owner.lendingScreenDependenciesProvider.get();
                            Intrinsics.checkNotNullParameter(dependencies, "dependencies");
                            return (T) dependencies.getStatusSource();
                        }
                    // A ProviderFactory over a new ApiServiceFactory, the BazaarUserRepository of
                    // id 0 and a new AppStorage. Ids 7, 35, 40, 47 and 48 read their values out of
                    // it.
                    case 8:
                        {
                            AppComponent owner = component;
                            LendingServiceModule lendingServiceModule = owner.lendingServiceModule;
                            ApiServiceFactory serviceFactory = owner.apiServiceFactory();
                            BazaarUserRepository userStateHolder = component.userStateHolderProvider.get();
                            AppStorage userPreferences = component.userPreferences();
                            Intrinsics.checkNotNullParameter(userStateHolder, "bazaarUserRepository");
                            return (T) new ProviderFactory(serviceFactory, userStateHolder, userPreferences);
                        }
                    // The main Retrofit instance: base URL from BackendUrl.resolve, the shared
                    // OkHttpClient of id 10 and a Moshi converter from JsonConfig. Cases 21 and 22
                    // build their instances the same way with other base URLs.
                    case 9:
                        {
                            OkHttpClient okHttpClient = component.okHttpClientProvider.get();
                            AnalyticsSink baseUrls = component.baseUrlsProvider.get();
                            Moshi converterConfig = JsonConfig.provide();
                            Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                            Intrinsics.checkNotNullParameter(baseUrls, "baseUrls");
                            Retrofit.Builder builder = new Retrofit.Builder();
                            builder.baseUrl(BackendUrl.resolve("https://api.main.example/"));
                            builder.client(okHttpClient);
                            builder.addConverterFactory(MoshiConverterFactory.create(converterConfig));
                            return (T) builder.build();
                        }
                    // The shared OkHttpClient. Application interceptors run in the order added:
                    // logging, the connectivity check, AuthInterceptor with session and device
                    // headers, HeadersInterceptor with the token provider, a NoOpInterceptor, then
                    // HttpErrorInterceptor. The authenticator of id 18 is asked for a retried
                    // request when a response demands authentication.
                    case 10:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                            // Level.NONE makes the logging interceptor pass calls through without
                            // writing anything.
                            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
                            Intrinsics.checkNotNullParameter(level, "<set-?>");
                            loggingInterceptor.setLevel(level);
                            ConnectivityInterceptor noConnectionInterceptor = component.noConnectionInterceptorProvider.get();
                            AppComponent owner = component;
                            // The session manager is fetched twice, once for session headers and
                            // once for the token provider. Both calls come from the same
                            // AnalyticsComponentsApi.
                            SessionManager sessionManager = owner.sessionManager();
                            Context headerContext = ApplicationContextModule_ProvideContextFactory.provideContext(owner.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(headerContext);
                            DeviceHeaders deviceHeaders = new DeviceHeaders(headerContext);
                            SessionHeaders sessionHeaders = new SessionHeaders(sessionManager);
                            AuthInterceptor headerInterceptor = new AuthInterceptor(sessionHeaders, deviceHeaders);
                            SessionManager tokenSessionManager = component.sessionManager();
                            TokenProvider tokenProvider = new TokenProvider(tokenSessionManager);
                            HeadersInterceptor authInterceptor = new HeadersInterceptor(tokenProvider);
                            // This is the CrashReporting of id 15, read out of the analytics
                            // components and passed to HttpErrorInterceptor.
                            CrashReporting certFlagProvider = component.certFlagProviderProvider.get();
                            HttpErrorInterceptor appInfoInterceptor = new HttpErrorInterceptor(certFlagProvider);
                            AppComponent flagOwner = component;
                            FlagProvider flagProvider = flagOwner.garmeZaFlagProviderProvider.get();
                            AnalyticsSink baseUrls = flagOwner.baseUrlsProvider.get();
                            Intrinsics.checkNotNullParameter(flagProvider, "garmeZaFlagProvider");
                            Intrinsics.checkNotNullParameter(baseUrls, "baseUrls");
                            Object certInterceptor;
                            // With the flag of id 16 off, the network slot gets a NoOpInterceptor.
                            // With it on, HostConfigurer applies baseUrls to a certificate
                            // transparency builder, and build() yields the interceptor. Either
                            // result is used as an okhttp3.Interceptor below.
                            if (!flagProvider.isEnabled()) {
                                certInterceptor = new NoOpInterceptor();
                            } else {
                                HostConfigurer configurer = new HostConfigurer(baseUrls, 3);
                                CTInterceptorBuilder certBuilder = new CTInterceptorBuilder();
                                configurer.invoke(certBuilder);
                                certInterceptor = certBuilder.build();
                            }
                            // Reading the authenticator runs case 18, whose identity API comes
                            // from case 19 on a bare client. If case 19 used this client, ids 10,
                            // 18 and 19 would each need another of them before it could be built.
                            Authenticator authenticator = component.authenticatorProvider.get();
                            Intrinsics.checkNotNullParameter(noConnectionInterceptor, "noConnectionInterceptor");
                            Intrinsics.checkNotNullParameter(authenticator, "authenticator");
                            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                            TimeUnit unit = TimeUnit.SECONDS;
                            // Read and connect both time out after 70 seconds; the write timeout
                            // keeps OkHttp's default.
                            clientBuilder.readTimeout(70L, unit);
                            clientBuilder.connectTimeout(70L, unit);
                            clientBuilder.addInterceptor(loggingInterceptor);
                            clientBuilder.addInterceptor(noConnectionInterceptor);
                            clientBuilder.addInterceptor(headerInterceptor);
                            clientBuilder.addInterceptor(authInterceptor);
                            clientBuilder.addInterceptor(new NoOpInterceptor());
                            clientBuilder.addInterceptor(appInfoInterceptor);
                            clientBuilder.authenticator(authenticator);
                            // The response cache sits in the cache directory of the same
                            // application context read at the top of this case.
                            File cacheDir = context.getCacheDir();
                            Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                            // The response cache lives in the app cache directory, which the
                            // system may clear.
                            // The size was folded away in the decompiled code; 10 MiB stands in for it.
                            clientBuilder.cache(new Cache(cacheDir, 10L * 1024L * 1024L));
                            // Network interceptors run after the application interceptors, closer
                            // to the network. The cert interceptor runs before
                            // CacheInterceptor.
                            clientBuilder.addNetworkInterceptor((okhttp3.Interceptor) certInterceptor);
                            clientBuilder.addNetworkInterceptor(new CacheInterceptor());
                            return (T) clientBuilder.build();
                        }
                    // ConnectivityInterceptor on the application context; id 10 adds it second
                    // among the application interceptors.
                    case 11:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            return (T) new ConnectivityInterceptor(context);
                        }
                    // AnalyticsComponents bundles the session manager of id 14, the tracker of id
                    // 13, a new CrashReporter and a new AppStorage. Ids 15, 16, 17 and 20 and
                    // sessionManager() read values back out of it.
                    case 12:
                        {
                            AppStorage userPreferences = component.userPreferences();
                            AnalyticsTracker appEventLogger = component.appEventLoggerProvider.get();
                            CrashReporter certFlagProvider = component.certFlagProvider();
                            SessionManagerImp sessionManagerImp = component.sessionManagerImpProvider.get();
                            Intrinsics.checkNotNullParameter(appEventLogger, "appEventLogger");
                            Intrinsics.checkNotNullParameter(sessionManagerImp, "sessionManagerImp");
                            return (T) new AnalyticsComponents(sessionManagerImp, appEventLogger, certFlagProvider,
                                    userPreferences);
                        }
                    // An AnalyticsTracker over the analytics config from configModule.
                    case 13:
                        {
                            EventLogger analyticsConfig = AnalyticsConfigFactory.provide(component.configModule);
                            return (T) new AnalyticsTracker(analyticsConfig);
                        }
                    // SessionManagerImp takes no inputs. The analytics components of id 12 hold
                    // it, and sessionManager() returns it from there.
                    case 14:
                        return (T) new SessionManagerImp();
                    // The CrashReporter held by the analytics components, checked non-null and
                    // handed out as CrashReporting.
                    case 15:
                        {
                            AppComponent owner = component;
                            NetworkModule networkModule = owner.networkModule;
                            AnalyticsComponentsApi dependencies = owner.componentDependenciesProvider.get();
                            Intrinsics.checkNotNullParameter(dependencies, "dependencies");
                            CrashReporter certFlagProvider = dependencies.getCrashReporter();
                            Preconditions.checkNotNullFromProvides(certFlagProvider);
                            return (T) certFlagProvider;
                        }
                    // The FlagProvider from the analytics components. Case 10 asks isEnabled to
                    // choose the certificate transparency interceptor.
                    case 16:
                        {
                            AppComponent owner = component;
                            NetworkModule networkModule = owner.networkModule;
                            AnalyticsComponentsApi dependencies = owner.componentDependenciesProvider.get();
                            Intrinsics.checkNotNullParameter(dependencies, "dependencies");
                            return (T) dependencies.getFlagProvider();
                        }
                    // getEmptySink of the analytics components, handed to the Retrofit cases and
                    // the certificate transparency setup as baseUrls.
                    case 17:
                        {
                            AppComponent owner = component;
                            NetworkModule networkModule = owner.networkModule;
                            AnalyticsComponentsApi dependencies = owner.componentDependenciesProvider.get();
                            Intrinsics.checkNotNullParameter(dependencies, "dependencies");
                            return (T) dependencies.getEmptySink();
                        }
                    // An Authenticator over the identity API of id 19, the session manager from
                    // the analytics components, and a SessionExpiryCallback wrapping the event
                    // logger of id 20.
                    case 18:
                        {
                            AuthApi identityApi = component.identityApiProvider.get();
                            SessionManager sessionManager = component.sessionManager();
                            EventLogger eventLogger = component.eventLoggerProvider.get();
                            SessionExpiryCallback expiryCallback = new SessionExpiryCallback(eventLogger);
                            return (T) new Authenticator(identityApi, sessionManager, expiryCallback);
                        }
                    // Builds the identity API on a new bare OkHttpClient without the interceptors,
                    // cache or authenticator of id 10. Calls made by the authenticator therefore
                    // do not pass through that chain again, and building this case does not need
                    // id 10. The context is fetched only to be checked non-null.
                    case 19:
                        {
                            Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                            AnalyticsSink baseUrls = component.baseUrlsProvider.get();
                            Moshi converterConfig = JsonConfig.provide();
                            Intrinsics.checkNotNullParameter(baseUrls, "baseUrls");
                            Retrofit.Builder builder = new Retrofit.Builder();
                            builder.baseUrl(BackendUrl.resolve("https://api.identity.example/"));
                            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                            builder.client(clientBuilder.build());
                            builder.addConverterFactory(MoshiConverterFactory.create(converterConfig));
                            // create builds the Retrofit proxy for AuthApi, which is checked
                            // non-null before return.
                            Object api = builder.build().create(AuthApi.class);
                            Intrinsics.checkNotNullExpressionValue(api, "create(...)");
                            return (T) api;
                        }
                    // The event forwarder from the analytics components, typed EventLogger. Case
                    // 18 wraps it in the session expiry callback.
                    case 20:
                        {
                            AppComponent owner = component;
                            NetworkModule networkModule = owner.networkModule;
                            AnalyticsComponentsApi dependencies = owner.componentDependenciesProvider.get();
                            Intrinsics.checkNotNullParameter(dependencies, "dependencies");
                            return (T) dependencies.getEventForwarder();
                        }
                    // The secure Retrofit instance on the pay base URL over the shared client.
                    // ApiServiceFactory receives it as retrofitSecure.
                    case 21:
                        {
                            OkHttpClient okHttpClient = component.okHttpClientProvider.get();
                            AnalyticsSink baseUrls = component.baseUrlsProvider.get();
                            Moshi converterConfig = JsonConfig.provide();
                            Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                            Intrinsics.checkNotNullParameter(baseUrls, "baseUrls");
                            Retrofit.Builder builder = new Retrofit.Builder();
                            builder.baseUrl(BackendUrl.resolve("https://api.pay.example/"));
                            builder.client(okHttpClient);
                            builder.addConverterFactory(MoshiConverterFactory.create(converterConfig));
                            return (T) builder.build();
                        }
                    // A second identity Retrofit instance. Unlike the bare one in case 19, this
                    // one uses the shared client of id 10 with its interceptors.
                    case 22:
                        {
                            OkHttpClient okHttpClient = component.okHttpClientProvider.get();
                            AnalyticsSink baseUrls = component.baseUrlsProvider.get();
                            Moshi converterConfig = JsonConfig.provide();
                            Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                            Intrinsics.checkNotNullParameter(baseUrls, "baseUrls");
                            Retrofit.Builder builder = new Retrofit.Builder();
                            builder.baseUrl(BackendUrl.resolve("https://api.identity.example/"));
                            builder.client(okHttpClient);
                            builder.addConverterFactory(MoshiConverterFactory.create(converterConfig));
                            return (T) builder.build();
                        }
                    // A LocalDataRepository over the BoxStore of id 4 and a new UserDataStore.
                    case 23:
                        {
                            BoxStore store = component.boxStoreProvider.get();
                            UserDataStore localStorage = component.localStorage();
                            Intrinsics.checkNotNullParameter(store, "boxStore");
                            return (T) new LocalDataRepository(store, localStorage);
                        }
                    // FireBaseGet has no inputs; case 56 reads it through userConfigsProvider.
                    case 24:
                        {
                            AppModule appModule = component.appModule;
                            return (T) new FireBaseGet();
                        }
                    // SingularAnalytics on the build info and the Application that
                    // LendingServiceModule.getApplication resolves from the context, checked
                    // non-null.
                    case 25:
                        {
                            Application application = LendingServiceModule.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                            Preconditions.checkNotNullFromProvides(application);
                            RemoteConfig buildInfo = BuildInfoFactory.provide(component.configModule);
                            return (T) new SingularAnalytics(application, buildInfo);
                        }
                    // BrazeTracker on the application context and the build info.
                    case 26:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            RemoteConfig buildInfo = BuildInfoFactory.provide(component.configModule);
                            return (T) new BrazeTracker(context, buildInfo);
                        }
                    // UxCamAnalyticsProvider from the build info, a new AesCipher, a new
                    // CrashReporter and the app keys. It also takes a CrossProcessLock made of a
                    // time source and a second read of the app keys.
                    case 27:
                        {
                            RemoteConfig buildInfo = BuildInfoFactory.provide(component.configModule);
                            AppComponent owner = component;
                            AppModule appModule = owner.appModule;
                            AesCipher eventMapper = new AesCipher();
                            CrashReporter certFlagProvider = owner.certFlagProvider();
                            AppComponent keysOwner = component;
                            AppModule keysModule = keysOwner.appModule;
                            Keys keys = Keys.INSTANCE;
                            AppCacheRepository appKeys = AppKeysFactory.provide(keysOwner.configModule);
                            AppComponent cacheOwner = component;
                            SessionStore timeSource = TimeSourceFactory.provide();
                            AppCacheRepository cacheKeys = AppKeysFactory.provide(cacheOwner.configModule);
                            // This cache adapter is built from a time source and keys. It is
                            // separate from the CampaignRepository-backed locks used for campaigns.
                            CrossProcessLock cacheAdapter = new CrossProcessLock(timeSource, cacheKeys);
                            return (T) new UxCamAnalyticsProvider(buildInfo, eventMapper, certFlagProvider, appKeys, cacheAdapter);
                        }
                    // CommonAnalyticsTracker over an AnalyticsImpl enricher, the string provider
                    // of id 29 and the build info.
                    case 28:
                        {
                            AppComponent owner = component;
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            // The analytics hub, built as the Koin analytics module builds it.
                            AnalyticsImpl enricher = new AnalyticsImpl(new TrueTimeClient(), new NetworkRequestHolder(context),
                                    new ContextHolder(context));
                            StringProvider stringProvider = component.stringProviderProvider.get();
                            RemoteConfig buildInfo = BuildInfoFactory.provide(component.configModule);
                            return (T) new CommonAnalyticsTracker(enricher, stringProvider, buildInfo);
                        }
                    // Strings come from the application context's resources through
                    // ResourceStringProvider.
                    case 29:
                        {
                            AppComponent owner = component;
                            StringModule stringModule = owner.stringModule;
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(owner.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            return (T) new ResourceStringProvider(context);
                        }
                    // The main Room database, opened through SQLCipher's SupportFactory. Its
                    // passphrase is Keys.cipherKey, turned into a char array and then into bytes
                    // by SQLiteDatabase.getBytes.
                    case 30:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            AppModule appModule = component.appModule;
                            char[] keyChars = Keys.INSTANCE.cipherKey().toCharArray();
                            Intrinsics.checkNotNullExpressionValue(keyChars, "toCharArray(...)");
                            byte[] passphrase = SQLiteDatabase.getBytes(keyChars);
                            Intrinsics.checkNotNullExpressionValue(passphrase, "getBytes(...)");
                            SupportFactory factory = new SupportFactory(passphrase, null, false);
                            RoomDatabase.Builder builder = Room.databaseBuilder(context, BazaarDatabase.class, "BazaarDatabase");
                            builder.openHelperFactory(factory);
                            // Room chains these steps from the stored schema version to the
                            // current one, one step per added migration.
                            builder.addMigrations(BazaarDatabase.MIGRATION_1_2);
                            builder.addMigrations(BazaarDatabase.MIGRATION_2_3);
                            builder.addMigrations(BazaarDatabase.MIGRATION_3_4);
                            builder.addMigrations(BazaarDatabase.MIGRATION_4_5);
                            builder.addMigrations(BazaarDatabase.MIGRATION_5_6);
                            builder.addMigrations(BazaarDatabase.MIGRATION_6_7);
                            builder.addMigrations(BazaarDatabase.MIGRATION_7_8);
                            builder.addMigrations(BazaarDatabase.MIGRATION_9_10);
                            builder.addMigrations(BazaarDatabase.MIGRATION_10_11);
                            builder.addMigrations(BazaarDatabase.MIGRATION_11_12);
                            builder.addMigrations(BazaarDatabase.MIGRATION_12_13);
                            builder.addMigrations(BazaarDatabase.MIGRATION_13_14);
                            builder.addMigrations(BazaarDatabase.MIGRATION_15_16);
                            builder.addMigrations(BazaarDatabase.MIGRATION_16_17);
                            builder.addMigrations(BazaarDatabase.MIGRATION_17_18);
                            builder.addMigrations(BazaarDatabase.MIGRATION_18_19);
                            builder.addMigrations(BazaarDatabase.MIGRATION_18_19_TIER);
                            // When no chain of the added steps leads from the stored version to
                            // the current one, Room drops and recreates the tables instead of
                            // throwing, and the stored rows are lost.
                            builder.fallbackToDestructiveMigration();
                            return (T) builder.build();
                        }
                    // Same construction as case 5, behind payServiceHolderProvider.
                    case 31:
                        {
                            AppComponent owner = component;
                            OnboardingModule onboardingModule = owner.onboardingModule;
                            OnboardingApi onboardingApi = owner.onboardingApiProvider.get();
                            Intrinsics.checkNotNullParameter(onboardingApi, "onboardingPayService");
                            return (T) new PayServiceHolder(onboardingApi);
                        }
                    // A plain Gson with default settings.
                    case 32:
                        {
                            OnboardingModule onboardingModule = component.onboardingModule;
                            return (T) new Gson();
                        }
                    // DateUtils has no inputs.
                    case 33:
                        return (T) new DateUtils();
                    // A LimitBannerPrefsStore over the SharedPreferences that the terms source of
                    // id 35 exposes through getPrefs.
                    case 34:
                        {
                            AppComponent owner = component;
                            OnboardingModule onboardingModule = owner.onboardingModule;
                            LimitBannerPrefsProvider prefsProvider = owner.limitBannerPrefsProviderProvider.get();
                            Intrinsics.checkNotNullParameter(prefsProvider, "walletPrefsProvider");
                            SharedPreferences preferences = prefsProvider.getPrefs();
                            return (T) new LimitBannerPrefsStore(preferences);
                        }
                    // The terms source of the LendingScreenDependencies at id 8, typed
                    // LimitBannerPrefsProvider.
                    case 35:
                        {
                            AppComponent owner = component;
                            WalletModule walletModule = owner.walletModule;
                            LendingScreenDependencies dependencies = owner.lendingScreenDependenciesProvider.get();
                            Intrinsics.checkNotNullParameter(dependencies, "dependencies");
                            return (T) dependencies.getTermsSource();
                        }
                    // The PairSupplier is ValueSupplier.getState of id 37; topUpApi() and
                    // topUpOptionsRepository() cast its two values.
                    case 36:
                        {
                            AppComponent owner = component;
                            TopUpModule topUpModule = owner.topUpModule;
                            ValueSupplier dependencies = owner.valueSupplierProvider.get();
                            Intrinsics.checkNotNullParameter(dependencies, "dependencies");
                            return (T) dependencies.getState();
                        }
                    // A ServiceLookupFactory over a new ApiServiceFactory.
                    case 37:
                        {
                            AppComponent owner = component;
                            ErrorMapper errorHandler = owner.errorHandler;
                            ApiServiceFactory serviceFactory = owner.apiServiceFactory();
                            return (T) new ServiceLookupFactory(serviceFactory);
                        }
                    // The top-up prefs store, built with the Application and the prefs factory and
                    // then filled field by field from AppPreferences.userPreferences.
                    case 38:
                        {
                            Application application = LendingServiceModule.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                            Preconditions.checkNotNullFromProvides(application);
                            EncryptedPrefsFactory sharedPreferences = component.encryptedPrefsFactoryProvider.get();
                            Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
                            UserPrefsStore helper = new UserPrefsStore(application, sharedPreferences);
                            // Every read here goes to the static AppPreferences.userPreferences,
                            // not to the encrypted prefs factory passed to the constructor. This
                            // first check sits outside any try, so a null field stops the case
                            // here.
                            SharedPreferences onBoardingPrefs = AppPreferences.userPreferences;
                            if (onBoardingPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                                throw null;
                            }
                            // Every read below needs AppPreferences.userPreferences to be
                            // set first. If it is null, the read throws an uninitialized property
                            // error and the helper is never returned.
                            helper.setTopUpOnBoarding(onBoardingPrefs.getBoolean("top_up_on_boarding_status", false));
                            SharedPreferences cashOnBoardingPrefs = AppPreferences.userPreferences;
                            if (cashOnBoardingPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                                throw null;
                            }
                            // Both on-boarding flags default to false when their keys are absent.
                            helper.setCashTopUpOnBoarding(cashOnBoardingPrefs.getBoolean("cash_top_up_on_boarding_status", false));
                            // Unreadable stored values are left unset.
                            UserWallet wallet = null;
                            try {
                                Gson gson = helper.gson;
                                SharedPreferences walletPrefs = AppPreferences.userPreferences;
                                if (walletPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                                    throw null;
                                }
                                // A missing key reads as the default string. If Gson throws on the
                                // stored text, the catch leaves wallet null. The store and address
                                // reads below follow the same rule.
                                wallet = (UserWallet) gson.fromJson(walletPrefs.getString("topup_user_wallet", ""), UserWallet.class);
                            } catch (Exception error) {}
                            helper.userWallet = wallet;
                            StorePrefs store = null;
                            try {
                                Gson gson = helper.gson;
                                SharedPreferences storePrefs = AppPreferences.userPreferences;
                                if (storePrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                                    throw null;
                                }
                                store = (StorePrefs) gson.fromJson(storePrefs.getString("store", ""), StorePrefs.class);
                            } catch (Exception error) {}
                            helper.storePrefs = store;
                            AddressPrefs address = null;
                            try {
                                Gson gson = helper.gson;
                                SharedPreferences addressPrefs = AppPreferences.userPreferences;
                                if (addressPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                                    throw null;
                                }
                                address = (AddressPrefs) gson.fromJson(addressPrefs.getString("userAddress", ""), AddressPrefs.class);
                            } catch (Exception error) {}
                            helper.addressPrefs = address;
                            SharedPreferences townPrefs = AppPreferences.userPreferences;
                            if (townPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                                throw null;
                            }
                            Set<String> stringSet = townPrefs.getStringSet("availableTowns", null);
                            // getStringSet gives null for an absent key, which becomes an empty
                            // list. A stored set is copied into a list in the set's iteration
                            // order.
                            helper.availableTowns = stringSet != null ? CollectionsKt.toList((Iterable) stringSet) : EmptyList.INSTANCE;
                            TopUpOptions options;
                            try {
                                Gson gson = helper.gson;
                                SharedPreferences optionPrefs = AppPreferences.userPreferences;
                                if (optionPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                                    throw null;
                                }
                                options = (TopUpOptions) gson.fromJson(optionPrefs.getString("topUpOption", ""), TopUpOptions.class);
                            } catch (Exception error) {
                                // Only this parse logs its failure, under the TopUpSharedHelper
                                // tag, before falling back to null.
                                Log.e("TopUpSharedHelper", "here TopUpOptions exception " + error.getMessage());
                                options = null;
                            }
                            helper.topUpOptions = options;
                            SharedPreferences jazzPrefs = AppPreferences.userPreferences;
                            if (jazzPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                                throw null;
                            }
                            helper.setCashJazzAvailable(jazzPrefs.getBoolean("cashJazzAvailable", false));
                            SharedPreferences cashPrefs = AppPreferences.userPreferences;
                            if (cashPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                                throw null;
                            }
                            // Both availability flags default to false when absent.
                            helper.setCashTopUpAvailable(cashPrefs.getBoolean("cashTopUpAvailable", false));
                            SharedPreferences zonePrefs = AppPreferences.userPreferences;
                            if (zonePrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                                throw null;
                            }
                            String zoneId = zonePrefs.getString("zoneId", "");
                            // A stored null becomes an empty string, so zoneId is never null;
                            // phoneNumber gets the same treatment below.
                            helper.zoneId = zoneId == null ? "" : zoneId;
                            SharedPreferences phonePrefs = AppPreferences.userPreferences;
                            if (phonePrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                                throw null;
                            }
                            String phoneNumber = phonePrefs.getString("phoneNumber", "");
                            helper.phoneNumber = phoneNumber == null ? "" : phoneNumber;
                            Gson selectionGson = helper.gson;
                            SharedPreferences selectionPrefs = AppPreferences.userPreferences;
                            if (selectionPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                                throw null;
                            }
                            // An unreadable value for this option or for the availability below
                            // is left unset.
                            OptionDetailType selectedOption = null;
                            try {
                                // Gson parses the stored selection into the OptionDetailType enum;
                                // a failure leaves selectedOption null.
                                selectedOption = (OptionDetailType) selectionGson.fromJson(selectionPrefs.getString("selectedTopUpOption", ""),
                                        OptionDetailType.class);
                            } catch (Exception error) {}
                            helper.selectedOption = selectedOption;
                            Gson availabilityGson = helper.gson;
                            SharedPreferences availabilityPrefs = AppPreferences.userPreferences;
                            if (availabilityPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                                throw null;
                            }
                            TopUpAvailabilityResponseDto.TopUpAvailabilityResponse availability = null;
                            try {
                                availability = (TopUpAvailabilityResponseDto.TopUpAvailabilityResponse) availabilityGson.fromJson(
                                        availabilityPrefs.getString("topUpAvailability", ""),
                                        TopUpAvailabilityResponseDto.TopUpAvailabilityResponse.class);
                            } catch (Exception error) {}
                            helper.topUpAvailability = availability;
                            return (T) helper;
                        }
                    // A LendingSuccessPrefsStore over the SharedPreferences from the video source
                    // of id 40.
                    case 39:
                        {
                            AppComponent owner = component;
                            OnboardingModule onboardingModule = owner.onboardingModule;
                            LendingPrefsProvider prefsProvider = owner.lendingPrefsProviderProvider.get();
                            Intrinsics.checkNotNullParameter(prefsProvider, "configPrefsProvider");
                            SharedPreferences preferences = prefsProvider.getPrefs();
                            return (T) new LendingSuccessPrefsStore(preferences);
                        }
                    // The video source of the LendingScreenDependencies at id 8, typed
                    // LendingPrefsProvider.
                    case 40:
                        {
                            AppComponent owner = component;
                            WalletModule walletModule = owner.walletModule;
                            LendingScreenDependencies dependencies = owner.lendingScreenDependenciesProvider.get();
                            Intrinsics.checkNotNullParameter(dependencies, "dependencies");
                            return (T) dependencies.getVideoSource();
                        }
                    // PaymentServices over the availability API (id 42), the eligibility API (id
                    // 45) and the customer area provider (id 46). All three trace back to the
                    // ZoneComponents of id 44.
                    case 41:
                        {
                            OnboardingAvailabilityApi availabilityApi = component.onboardingAvailabilityApiProvider.get();
                            CreditEligibilityApi eligibilityApi = component.creditEligibilityApiProvider.get();
                            CustomerAreaProvider customerAreaProvider = component.customerAreaProviderProvider.get();
                            return (T) new PaymentServices(availabilityApi, eligibilityApi, customerAreaProvider);
                        }
                    // The availability API is the second value of ValuePair (id 43), cast and
                    // checked non-null; id 45 takes the first value.
                    case 42:
                        {
                            ValuePair serviceFactory = component.valuePairProvider.get();
                            Intrinsics.checkNotNullParameter(serviceFactory, "serviceFactory");
                            OnboardingAvailabilityApi availabilityApi = (OnboardingAvailabilityApi) serviceFactory.getSecondValue();
                            Preconditions.checkNotNullFromProvides(availabilityApi);
                            return (T) availabilityApi;
                        }
                    // ValuePair is the first source of the SourcePair at id 44; id 46 takes the
                    // second source.
                    case 43:
                        {
                            AppComponent owner = component;
                            CustomerModule customerModule = owner.customerModule;
                            SourcePair dependencies = owner.sourcePairProvider.get();
                            Intrinsics.checkNotNullParameter(dependencies, "dependencies");
                            return (T) dependencies.getFirstSource();
                        }
                    // ZoneComponents over a new ApiServiceFactory and the BazaarUserRepository of
                    // id 0.
                    case 44:
                        {
                            AppComponent owner = component;
                            CustomerServiceModule customerServiceModule = owner.customerServiceModule;
                            ApiServiceFactory serviceFactory = owner.apiServiceFactory();
                            BazaarUserRepository userStateHolder = component.userStateHolderProvider.get();
                            Intrinsics.checkNotNullParameter(userStateHolder, "bazaarUserRepository");
                            return (T) new ZoneComponents(serviceFactory, userStateHolder);
                        }
                    // The eligibility API is the first value of ValuePair, cast and checked
                    // non-null.
                    case 45:
                        {
                            ValuePair serviceFactory = component.valuePairProvider.get();
                            Intrinsics.checkNotNullParameter(serviceFactory, "serviceFactory");
                            CreditEligibilityApi eligibilityApi = (CreditEligibilityApi) serviceFactory.getFirstValue();
                            Preconditions.checkNotNullFromProvides(eligibilityApi);
                            return (T) eligibilityApi;
                        }
                    // The customer area provider is the second source of the SourcePair at id 44.
                    case 46:
                        {
                            AppComponent owner = component;
                            CustomerModule customerModule = owner.customerModule;
                            SourcePair dependencies = owner.sourcePairProvider.get();
                            Intrinsics.checkNotNullParameter(dependencies, "dependencies");
                            return (T) dependencies.getSecondSource();
                        }
                    // The banner source of the LendingScreenDependencies at id 8, typed
                    // LendingStatusProvider.
                    case 47:
                        {
                            AppComponent owner = component;
                            WalletModule walletModule = owner.walletModule;
                            LendingScreenDependencies dependencies = owner.lendingScreenDependenciesProvider.get();
                            Intrinsics.checkNotNullParameter(dependencies, "dependencies");
                            return (T) dependencies.getBannerSource();
                        }
                    // The navigator of the LendingScreenDependencies at id 8, typed
                    // LendingOnboardingProvider.
                    case 48:
                        {
                            AppComponent owner = component;
                            WalletModule walletModule = owner.walletModule;
                            LendingScreenDependencies dependencies = owner.lendingScreenDependenciesProvider.get();
                            Intrinsics.checkNotNullParameter(dependencies, "dependencies");
                            return (T) dependencies.getNavigator();
                        }
                    // An analytics8.AnalyticsTracker over the dispatcher module's scope; it is a
                    // different type from the AnalyticsTracker of id 13.
                    case 49:
                        {
                            AnalyticsSender scope = ScopeFactory.provide(component.dispatcherModule);
                            return (T) new analytics8.AnalyticsTracker(scope);
                        }
                    // The airtime view model, built with the Application and the prefs factory and
                    // then filled from AppPreferences.userPreferences.
                    case 50:
                        {
                            Application application = LendingServiceModule.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                            Preconditions.checkNotNullFromProvides(application);
                            EncryptedPrefsFactory sharedPreferences = component.encryptedPrefsFactoryProvider.get();
                            Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
                            AirtimeViewModel viewModel = new AirtimeViewModel(application, sharedPreferences);
                            // Unreadable stored values are left unset.
                            try {
                                // Every userPreferences check in this case sits inside a try, and
                                // the uninitialized property error is a RuntimeException. So
                                // unlike case 38, a null userPreferences does not stop the build:
                                // telcoConfig and wallet are left null.
                                Gson gson = viewModel.gson;
                                SharedPreferences loadPrefs = AppPreferences.userPreferences;
                                if (loadPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                                    throw null;
                                }
                                LoadDetails loadDetails = (LoadDetails) gson.fromJson(loadPrefs.getString("airtime_load_details", ""), LoadDetails.class);
                            } catch (Exception error) {}
                            TelcoConfig config;
                            try {
                                Gson gson = viewModel.gson;
                                SharedPreferences packagePrefs = AppPreferences.userPreferences;
                                if (packagePrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                                    throw null;
                                }
                                config = (TelcoConfig) gson.fromJson(packagePrefs.getString("airtime_package_details", ""), TelcoConfig.class);
                            } catch (Exception error) {
                                // A failed parse sets telcoConfig to null explicitly.
                                config = null;
                            }
                            viewModel.telcoConfig = config;
                            try {
                                Gson gson = viewModel.gson;
                                SharedPreferences analyticsPrefs = AppPreferences.userPreferences;
                                if (analyticsPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                                    throw null;
                                }
                                AirtimeAnalytics analytics = (AirtimeAnalytics) gson.fromJson(analyticsPrefs.getString("airtime_analytics", ""), AirtimeAnalytics.class);
                            } catch (Throwable error) {}
                            try {
                                Gson gson = viewModel.gson;
                                SharedPreferences walletPrefs = AppPreferences.userPreferences;
                                if (walletPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                                    throw null;
                                }
                                // The parsed wallet goes into airtimeWallet, declared null before
                                // the switch, so a failure leaves it null.
                                airtimeWallet = (airtime.UserWallet) gson.fromJson(walletPrefs.getString("airtime_user_wallet", ""), airtime.UserWallet.class);
                            } catch (Exception error) {}
                            viewModel.wallet = airtimeWallet;
                            return (T) viewModel;
                        }
                    // ObjectSupplier is ResultSupplier.provideItem of id 52; billPaymentApi()
                    // casts its value.
                    case 51:
                        {
                            AppComponent owner = component;
                            BillPaymentModule billPaymentModule = owner.billPaymentModule;
                            ResultSupplier dependencies = owner.resultSupplierProvider.get();
                            Intrinsics.checkNotNullParameter(dependencies, "dependencies");
                            return (T) dependencies.provideItem();
                        }
                    // A CertServiceLookupFactory over a new ApiServiceFactory.
                    case 52:
                        {
                            AppComponent owner = component;
                            BillPaymentServiceModule billPaymentServiceModule = owner.billPaymentServiceModule;
                            ApiServiceFactory serviceFactory = owner.apiServiceFactory();
                            return (T) new CertServiceLookupFactory(serviceFactory);
                        }
                    // The bill payment database. The file is probed first. If it turns out
                    // unencrypted, it is copied into an encrypted file under the same name. Only
                    // then does Room open it through SQLCipher with the passphrase from the bill
                    // payment Keys.
                    case 53:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            Preconditions.checkNotNullFromProvides(context);
                            char[] keyChars = com.tech.bazaar.billpayment.utils.Keys.INSTANCE.cipherKey().toCharArray();
                            Intrinsics.checkNotNullExpressionValue(keyChars, "this as java.lang.String).toCharArray()");
                            byte[] passphrase = SQLiteDatabase.getBytes(keyChars);
                            Intrinsics.checkNotNullExpressionValue(passphrase, "getBytes(key.toCharArray())");
                            // loadLibs loads SQLCipher's native libraries, which openDatabase
                            // below needs.
                            SQLiteDatabase.loadLibs(context);
                            File databasePath = context.getDatabasePath("BillPaymentDatabase");
                            // An existing file that opens without a key is still unencrypted.
                            DatabaseState state;
                            detection: {
                                // Probe outcomes: if the open and the version read both succeed,
                                // the state is UNENCRYPTED. If the open succeeds but the read
                                // fails, or the open itself throws an Exception, it is ENCRYPTED.
                                // A Throwable that is not an Exception closes any open handle and
                                // is rethrown. No file gives DOES_NOT_EXIST.
                                if (databasePath.exists()) {
                                    opened: {
                                        Throwable failure;
                                        failed: {
                                            openFailed: {
                                                try {
                                                    try {
                                                        // The probe opens the file without the passphrase,
                                                        // and the handle is used only to decide the state.
                                                        database = SQLiteDatabase.openDatabase(databasePath.getAbsolutePath(),
                                                                "", null, 1);
                                                    } catch (Exception openError) {
                                                        break openFailed;
                                                    }
                                                    try {
                                                        // Reading the version forces a read of the file, so
                                                        // success here means the file opened without the
                                                        // passphrase is readable.
                                                        database.getVersion();
                                                        state = DatabaseState.UNENCRYPTED;
                                                        break opened;
                                                    } catch (Exception readError) {}
                                                } catch (Throwable error) {
                                                    failure = error;
                                                    break failed;
                                                }
                                            }
                                            // Reached when the open threw, or when it succeeded
                                            // but the version read failed. In the first case
                                            // database is null and the close is skipped; in the
                                            // second the break leads to closing the handle.
                                            try {
                                                state = DatabaseState.ENCRYPTED;
                                                if (database != null) {
                                                    break opened;
                                                }
                                                break detection;
                                            } catch (Throwable error) {
                                                failure = error;
                                            }
                                        }
                                        if (database != null) {
                                            database.close();
                                        }
                                        throw failure;
                                    }
                                    // Closes the probe handle before the conversion or Room opens
                                    // the same file.
                                    database.close();
                                } else {
                                    state = DatabaseState.DOES_NOT_EXIST;
                                }
                            }
                            // Copies an unencrypted database into an encrypted one and replaces the original file.
                            if (state == DatabaseState.UNENCRYPTED) {
                                File plainDatabasePath = context.getDatabasePath("BillPaymentDatabase");
                                SQLiteDatabase.loadLibs(context);
                                // The file is checked again just before conversion. A missing file
                                // throws the checked FileNotFoundException, which sneakyThrow
                                // passes to the caller.
                                if (!plainDatabasePath.exists()) {
                                    String message = plainDatabasePath.getAbsolutePath() + " not found";
                                    throw new FileNotFoundException(message);
                                }
                                // The encrypted copy is built in a temporary file in the cache
                                // directory, keyed with the same passphrase Room uses below.
                                File tempFile = File.createTempFile("sqlcipherutils", "tmp", context.getCacheDir());
                                SQLiteDatabase plainDatabase = SQLiteDatabase.openDatabase(plainDatabasePath.getAbsolutePath(),
                                        "", null, 0);
                                // The schema version is read from the plain file and later set on
                                // the encrypted one, so Room sees the same version after the swap
                                // and does not drop the tables for a version mismatch.
                                int version = plainDatabase.getVersion();
                                plainDatabase.close();
                                SQLiteDatabase encryptedDatabase = SQLiteDatabase.openDatabase(tempFile.getAbsolutePath(),
                                        passphrase, null, 0, null, null);
                                // Attaches the plain file to the encrypted database under the
                                // alias plaintext. sqlcipher_export then copies its schema and
                                // data into main, and DETACH releases it.
                                SQLiteStatement statement = encryptedDatabase.compileStatement("ATTACH DATABASE ? AS plaintext KEY ''");
                                statement.bindString(1, plainDatabasePath.getAbsolutePath());
                                statement.execute();
                                encryptedDatabase.rawExecSQL("SELECT sqlcipher_export('main', 'plaintext')");
                                encryptedDatabase.rawExecSQL("DETACH DATABASE plaintext");
                                encryptedDatabase.setVersion(version);
                                statement.close();
                                encryptedDatabase.close();
                                // The plain file is deleted and the temp file renamed into its
                                // place, so Room finds the encrypted database under the usual
                                // name.
                                plainDatabasePath.delete();
                                tempFile.renameTo(plainDatabasePath);
                            }
                            // Room opens the file through SQLCipher's SupportFactory with the same
                            // passphrase. No migrations are added, so any change in the schema
                            // version makes Room drop and recreate the tables.
                            SupportFactory factory = new SupportFactory(passphrase, null, false);
                            RoomDatabase.Builder builder = Room.databaseBuilder(context, BillPaymentDatabase.class, "BillPaymentDatabase");
                            builder.openHelperFactory(factory);
                            builder.fallbackToDestructiveMigration();
                            return (T) builder.build();
                        }
                    // The bill payment view model, built with the Application and the prefs
                    // factory and filled from AppPreferences.userPreferences.
                    case 54:
                        {
                            Application application = LendingServiceModule.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                            Preconditions.checkNotNullFromProvides(application);
                            EncryptedPrefsFactory sharedPreferences = component.encryptedPrefsFactoryProvider.get();
                            Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
                            BillPaymentViewModel viewModel = new BillPaymentViewModel(application, sharedPreferences);
                            com.tech.bazaar.billpayment.domain.common.UserWallet wallet = null;
                            try {
                                Gson gson = viewModel.gson;
                                SharedPreferences walletPrefs = AppPreferences.userPreferences;
                                if (walletPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                                    throw null;
                                }
                                wallet = (com.tech.bazaar.billpayment.domain.common.UserWallet) gson.fromJson(walletPrefs.getString("bill_payment_user_wallet", ""), com.tech.bazaar.billpayment.domain.common.UserWallet.class);
                            } catch (Exception error) {}
                            // A null wallet, from a missing key or a failed parse, is passed to
                            // setUserWallet as it is.
                            viewModel.setUserWallet(wallet);
                            // This read is outside any try, so a null userPreferences throws here,
                            // although the wallet read above would have swallowed the same error.
                            SharedPreferences providerPrefs = AppPreferences.userPreferences;
                            if (providerPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                                throw null;
                            }
                            String fileProvider = providerPrefs.getString("app_file_provider_pref", "");
                            // A stored null falls back to emptyValue.
                            viewModel.setPendingToken(fileProvider != null ? fileProvider : emptyValue);
                            return (T) viewModel;
                        }
                    // GetLadderCampaignDetail over a RepositoryAdapter on a new
                    // campaignRepository(), and a data source holder whose ContentTypeMatcher
                    // reads another new CampaignLocalDataSource.
                    case 55:
                        {
                            CampaignDataRepository repository = component.campaignRepository();
                            RepositoryAdapter repositoryAdapter = new RepositoryAdapter(repository);
                            CampaignLocalDataSource localDataSource = component.campaignLocalDataSource();
                            ContentTypeMatcher matcher = new ContentTypeMatcher(localDataSource);
                            CampaignDataSourceHolder dataSourceHolder = new CampaignDataSourceHolder(matcher);
                            return (T) new GetLadderCampaignDetail(repositoryAdapter, dataSourceHolder);
                        }
                    // GetOnBoardingVideoVisibility over the FireBaseGet of id 24 and a new
                    // AppStorage.
                    case 56:
                        {
                            FireBaseGet userConfigs = component.userConfigsProvider.get();
                            AppStorage userPreferences = component.userPreferences();
                            return (T) new GetOnBoardingVideoVisibility(userConfigs, userPreferences);
                        }
                    // An ImageUploadRepository over the lending API of id 58 and the onboarding
                    // API of id 6.
                    case 57:
                        {
                            AppComponent owner = component;
                            OnboardingModule onboardingModule = owner.onboardingModule;
                            LendingApi lendingApi = owner.lendingApiProvider.get();
                            OnboardingApi onboardingApi = component.onboardingApiProvider.get();
                            Intrinsics.checkNotNullParameter(lendingApi, "onboardingService");
                            Intrinsics.checkNotNullParameter(onboardingApi, "onboardingPayService");
                            return (T) new ImageUploadRepository(lendingApi, onboardingApi);
                        }
                    // The lending API is the first value of the LendingCachedValues at id 7, cast
                    // and checked non-null.
                    case 58:
                        {
                            AppComponent owner = component;
                            OnboardingModule onboardingModule = owner.onboardingModule;
                            LendingCachedValues loaderFactory = owner.loaderFactoryProvider.get();
                            Intrinsics.checkNotNullParameter(loaderFactory, "serviceFactory");
                            LendingApi lendingApi = (LendingApi) loaderFactory.getFirstValue();
                            Preconditions.checkNotNullFromProvides(lendingApi);
                            return (T) lendingApi;
                        }
                    // A GalvedorDetailRepository over the lending API of id 58.
                    case 59:
                        {
                            AppComponent owner = component;
                            OnboardingModule onboardingModule = owner.onboardingModule;
                            LendingApi lendingApi = owner.lendingApiProvider.get();
                            Intrinsics.checkNotNullParameter(lendingApi, "onboardingService");
                            return (T) new GalvedorDetailRepository(lendingApi);
                        }
                    // ValueProvider is SessionProvider.getSession of id 61; airtimeRepository()
                    // casts its value to AirtimeApi.
                    case 60:
                        {
                            AppComponent owner = component;
                            AirtimeModule airtimeModule = owner.airtimeModule;
                            SessionProvider dependencies = owner.sessionProviderProvider.get();
                            Intrinsics.checkNotNullParameter(dependencies, "dependencies");
                            return (T) dependencies.getSession();
                        }
                    // An AnalyticsLookupFactory over a new ApiServiceFactory.
                    case 61:
                        {
                            AppComponent owner = component;
                            AirtimeServiceModule airtimeServiceModule = owner.airtimeServiceModule;
                            ApiServiceFactory serviceFactory = owner.apiServiceFactory();
                            return (T) new AnalyticsLookupFactory(serviceFactory);
                        }
                    // A ServicePair over the lending API of id 58 and the onboarding API of id 6,
                    // in the same order as for ImageUploadRepository.
                    case 62:
                        {
                            AppComponent owner = component;
                            OnboardingModule onboardingModule = owner.onboardingModule;
                            LendingApi lendingApi = owner.lendingApiProvider.get();
                            OnboardingApi onboardingApi = component.onboardingApiProvider.get();
                            Intrinsics.checkNotNullParameter(lendingApi, "onboardingService");
                            Intrinsics.checkNotNullParameter(onboardingApi, "onboardingPayService");
                            return (T) new ServicePair(lendingApi, onboardingApi);
                        }
                    // A ResultHolder over the dispatcher module's scope.
                    case 63:
                        {
                            AnalyticsSender scope = ScopeFactory.provide(component.dispatcherModule);
                            return (T) new ResultHolder(scope);
                        }
                    // Only ids 0 to 63 have a case. Any other id throws AssertionError carrying
                    // the id, which the catch rethrows unchanged.
                    default:
                        {
                            int unknownId = id;
                            throw new AssertionError(unknownId);
                        }
                }
            } catch (Throwable error) {
                // Rethrows the throwable as it is instead of wrapping it, so callers see the
                // case's own exception type.
                throw sneakyThrow(error);
            }
        }

        /**
         * At the call site T is inferred as an unchecked type, and the cast is erased, so any
         * Throwable is thrown without a throws clause. The method never returns; its
         * RuntimeException return type only lets callers write throw sneakyThrow(error).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
