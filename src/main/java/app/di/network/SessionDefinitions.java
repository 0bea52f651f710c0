/*
 * Holds Koin definition lambdas for the session features. ClearSessionFactory assembles one
 * DefaultClearSession from ten dependencies. SignInFactory builds one of several repositories, use
 * cases, loggers and view models, chosen by the int it was created with. Both take the scope as
 * receiver and look up every dependency by class with no qualifier, so what each result holds
 * depends on how those types are registered in the graph. Neither keeps any state between calls
 * apart from the kind.
 */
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
import session.usecase.DefaultStartSession;
import session.usecase.DefaultValidateCustomer;
import session.usecase.DefaultValidateSession;

import session.data.DefaultSessionRepository;
import session.data.SessionRepository;

import session.viewmodel.DefaultSessionViewModel;

import analytics6.AnalyticsTracker;

import app.api.BazaarApi;
import app.api.SessionService;
import app.session.logger.SessionEventLoggerImpl;
import app.profile2.DefaultProfileRepository;
import app.profile2.ProfileRepository;
import account.remote.ProfileGateway;
import analytics7.ProfileErrorReporter;
import customer.profile.DefaultFetchProfileUseCase;

/**
 * Definition lambdas of the session module (NetworkModule) that are in no file; only those whose
 * definitions the build holds are here (ClearSession and the sign-in flow's).
 */
public final class SessionDefinitions {

    /** Builds DefaultClearSession over the stores and repositories it clears, each from Koin. */
    public static final class ClearSessionFactory implements Function2 {
        @Override
        public final Object invoke(Object scope, Object parameters) {
            // Koin passes the scope as the receiver and the request parameters as the second
            // argument.
            Scope factory = (Scope) scope;
            Intrinsics.checkNotNullParameter(factory, "$this$factory");
            // The parameters must be non-null, though nothing reads them.
            Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
            // Ten lookups run in argument order, from SessionStore to SuspendingAnalyticsEngine.
            // If any type has no definition, the lookup throws and no DefaultClearSession is
            // built. Whether these are the same objects the rest of the app holds depends on each
            // type being registered as a single.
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

    /** The sign-in flow's definitions, by kind: 0 the repository, 1-3 its use cases, 4 the event
     * logger, 5 the view model (over the step handlers' store), 6 the profile repository and 7 the
     * profile fetch that follows the OTP (their module, ModuleSetup, is out of the build); sign-up's:
     * 8 the OTP dispatch, 9 the OTP check, 10 the name form's view model over its use cases; 11 the OTP
     * resend and 12 the fallback of the OTP screen. */
    public static final class SignInFactory implements Function2 {
        /**
         * Fixed for each instance, so each registered definition object carries its own kind;
         * invoke reads nothing else from the object.
         */
        public final int kind;

        public SignInFactory(int kind) {
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object scope, Object parameters) {
            // Neither argument is null-checked here, and the parameters are never read.
            Scope factory = (Scope) scope;
            // Kinds with no case, 5 among them, fall to the default branch. The order of the cases
            // carries no meaning, as kind 4 sits after 10.
            switch (kind) {
                case 0:
                    // Builds the repository from four lookups. The use cases below ask Koin for
                    // the SessionRepository type instead of calling this case, so they receive
                    // whatever that type's definition returns.
                    return new DefaultSessionRepository((SessionService) factory.get(Reflection.getOrCreateKotlinClass(SessionService.class), null, null),
                            (BazaarApi) factory.get(Reflection.getOrCreateKotlinClass(BazaarApi.class), null, null),
                            (EligibilityRepository) factory.get(Reflection.getOrCreateKotlinClass(EligibilityRepository.class), null, null),
                            (Store) factory.get(Reflection.getOrCreateKotlinClass(Store.class), null, null));
                case 1:
                    // Kinds 1 to 3 differ only in the class built; each wraps the repository that
                    // Koin returns for SessionRepository.
                    return new DefaultStartSession((SessionRepository) factory.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null));
                case 2:
                    return new DefaultValidateCustomer((SessionRepository) factory.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null));
                case 3:
                    return new DefaultValidateSession((SessionRepository) factory.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null));
                case 6:
                    return new DefaultProfileRepository((SessionStore) factory.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null),
                            (BazaarApi) factory.get(Reflection.getOrCreateKotlinClass(BazaarApi.class), null, null),
                            (ProfileGateway) factory.get(Reflection.getOrCreateKotlinClass(ProfileGateway.class), null, null));
                case 7:
                    // ProfileErrorReporter is constructed here around the looked-up
                    // AnalyticsTracker instead of being looked up, so each fetch use case gets its
                    // own reporter.
                    return new DefaultFetchProfileUseCase((ProfileRepository) factory.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
                            new ProfileErrorReporter((AnalyticsTracker) factory.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null)),
                            (AddressRepository) factory.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null),
                            (AppCacheRepository) factory.get(Reflection.getOrCreateKotlinClass(AppCacheRepository.class), null, null));
                case 8:
                    // Kinds 8 and 9, like 11 and 12 below, each wrap the SessionRepository lookup
                    // in a single use case.
                    return new session.usecase.DefaultDispatchSignupOtp((SessionRepository) factory.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null));
                case 9:
                    return new session.usecase.DefaultValidateSignupOtp((SessionRepository) factory.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null));
                // The braces keep these locals inside this case. BazaarApi and AppCacheRepository
                // are looked up once and reused: the same api goes into both
                // DefaultCreateUserAndStore and SignupUseCase, and the same cache goes into
                // SignupUseCase and the view model.
                case 10: {
                    BazaarApi api = (BazaarApi) factory.get(Reflection.getOrCreateKotlinClass(BazaarApi.class), null, null);
                    AppCacheRepository cache = (AppCacheRepository) factory.get(Reflection.getOrCreateKotlinClass(AppCacheRepository.class), null, null);
                    // Built first because SignupUseCase takes it as its second argument.
                    app.signup.usecase.DefaultCreateUserAndStore createUserAndStore = new app.signup.usecase.DefaultCreateUserAndStore(api,
                            (EligibilityRepository) factory.get(Reflection.getOrCreateKotlinClass(EligibilityRepository.class), null, null),
                            (device.status.ClientInfoSource) factory.get(Reflection.getOrCreateKotlinClass(device.status.ClientInfoSource.class), null, null),
                            (customer.profile.FetchProfileUseCase) factory.get(Reflection.getOrCreateKotlinClass(customer.profile.FetchProfileUseCase.class), null, null));
                    app.signup.usecase.SignupUseCase signupUseCase = new app.signup.usecase.SignupUseCase(
                            (app.guest.usecase.GetAddressByLatLngUseCase) factory.get(Reflection.getOrCreateKotlinClass(app.guest.usecase.GetAddressByLatLngUseCase.class), null, null),
                            createUserAndStore, api,
                            (SessionStore) factory.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null),
                            (Store) factory.get(Reflection.getOrCreateKotlinClass(Store.class), null, null),
                            cache,
                            (AddressRepository) factory.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null));
                    // The view model gets the use case built above, a looked-up tracker and the
                    // shared cache.
                    return new signup.SignupViewModel(signupUseCase,
                            (AnalyticsTracker) factory.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), cache);
                }
                case 4:
                    // The logger's three collaborators are looked up by class on each call.
                    return new SessionEventLoggerImpl((AnalyticsTracker) factory.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                            (SessionStore) factory.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null),
                            (AddressRepository) factory.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null));
                case 11:
                    return new session.usecase.DefaultResendOTP((SessionRepository) factory.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null));
                case 12:
                    return new session.usecase.DefaultSendFallback((SessionRepository) factory.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null));
                default:
                    // Reached for kind 5 and for any value with no case, such as 13 or -1. The
                    // app.session.store.SessionStore is created here with new instead of being
                    // looked up, and it is a different type from the imported
                    // app.api.SessionStore, so each view model starts with its own store.
                    return new DefaultSessionViewModel(new app.session.store.SessionStore());
            }
        }
    }
}
