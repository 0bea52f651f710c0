/*
 * Builds one object per call for Koin, chosen by variant: 0 a DefaultBannerRepository, 1 a
 * ReferralListProvider, and any other value an AppSessionManager. The casts and null checks run
 * once before the switch, so every branch works from the same scope, and no branch reads the
 * parameters beyond checking them. Dependencies come from the scope in the written order, and a
 * failing lookup ends the call before later lookups run or any object is built.
 */
package app.injection;

import app.referral.ReferralListProvider;
import referral2.ReferralRepository;
import address.AddressRepository;
import app.api.BazaarApi;
import app.banner.data.DefaultBannerRepository;
import app.banner.local.BannersLocalDataSource;
import clock.Clock;

import app.api.GuestSessionApi;
import app.api.SessionStore;
import app.device.DeviceIdentifierProvider;
import app.lifecycle.MapUpdate;
import auth.logout.LogoutCallback;
import eligibility.data.EligibilityRepository;
import network.connectivity.ConnectivityStore;
import session.AppSessionManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Variant picks the object built; 0 and 2 serve single definitions, 1 a factory, and every other
 * value the session manager.
 *
 * Only the kinds the app uses (0, the banners; 1, the referral screen's invite stats) are here; the other kinds are in FeatureServiceFactoryUnused.java, kept out of the build.
 */
public final class FeatureServiceFactory implements Function2 {
    /**
     * Read once into a local at the top of invoke. Only 0 and 1 have cases, so 2, 3, -1 and every
     * other value build the session manager.
     */
    public final int variant;

    public FeatureServiceFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        int variant = this.variant;
        // Because the cast happens before the switch, a wrong argument type fails the same way for
        // every variant.
        Scope scope = (Scope) scopeArg;
        ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The five lookups resolve in this order, but the constructor takes them as
                // session store, address repository, API, local source, clock. Reordering the
                // lookups changes only which dependency is created first, not what is passed.
                SessionStore sessionStore = (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
                BazaarApi bazaarApi = (BazaarApi) scope.get(Reflection.getOrCreateKotlinClass(BazaarApi.class), null, null);
                BannersLocalDataSource bannersLocalDataSource = (BannersLocalDataSource) scope.get(Reflection.getOrCreateKotlinClass(BannersLocalDataSource.class), null, null);
                Clock clock = (Clock) scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
                AddressRepository addressRepository = (AddressRepository) scope.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null);
                return new DefaultBannerRepository(sessionStore, addressRepository, bazaarApi, bannersLocalDataSource, clock);
            }
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Factory branch: each lookup makes a new ReferralListProvider over whatever
                // ReferralRepository the scope returns.
                return new ReferralListProvider((ReferralRepository) scope.get(Reflection.getOrCreateKotlinClass(ReferralRepository.class), null, null));
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                EligibilityRepository eligibilityRepository = (EligibilityRepository) scope.get(Reflection.getOrCreateKotlinClass(EligibilityRepository.class), null, null);
                LogoutCallback logoutCallback = (LogoutCallback) scope.get(Reflection.getOrCreateKotlinClass(LogoutCallback.class), null, null);
                // MapUpdate is built here from the ConnectivityStore named "session" and the
                // number 3, so each session manager gets its own MapUpdate instead of a shared
                // binding.
                MapUpdate mapUpdate = new MapUpdate((ConnectivityStore) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityStore.class), new StringQualifier("session"), null), 3);
                SessionStore sessionStore = (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
                GuestSessionApi guestSessionApi = (GuestSessionApi) scope.get(Reflection.getOrCreateKotlinClass(GuestSessionApi.class), null, null);
                DeviceIdentifierProvider deviceIdentifierProvider = (DeviceIdentifierProvider) scope.get(Reflection.getOrCreateKotlinClass(DeviceIdentifierProvider.class), null, null);
                // The six dependencies go in constructor order: eligibility, session store, logout
                // callback, device id provider, map update, guest API. This differs from the
                // lookup order above.
                return new AppSessionManager(eligibilityRepository, sessionStore, logoutCallback, deviceIdentifierProvider, mapUpdate, guestSessionApi);
            }
        }
    }
}
