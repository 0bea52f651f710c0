/*
 * Koin factory lambda that casts its arguments to a Scope and a ParametersHolder, null-checks both
 * in every branch, and builds a new object chosen by variant. Variant 0 builds a BannerViewModel,
 * variant 1 a ReferralSourceHolder, and any other value a DefaultSessionViewModel. Variants 0 and
 * 1 get their constructor arguments through scope.a with no qualifier, in constructor order; the
 * default branch builds everything itself.
 */
package app.injection;

import address.AddressRepository;
import app.api.SessionStore;
import app.banner.analytics.BannerEventListener;
import app.banner.data.BannerRepository;
import app.referral.ReferralSourceHolder;
import app.search.ProductSearchService;
import app.search.tracking.SearchTracker;
import banner.BannerViewModel;
import network.connectivity.ConnectivityStore;
import referral2.ReferralRepository;
import search.data.DefaultProductSearchRepository;
import session.viewmodel.DefaultSessionViewModel;
import time.TimeConversions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Variant picks the object built; all variants are factories, so each request makes a new
 * instance.
 *
 * The kinds of LoaderServiceFactory that nothing in the build creates (kind 2 is in LoaderServiceFactory); kept out of the build.
 */
public final class LoaderServiceFactoryUnused implements Function2 {
    /**
     * Negative values and anything above 1, such as 2, reach the DefaultSessionViewModel branch.
     */
    public final int variant;

    public LoaderServiceFactoryUnused(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // The casts run before the switch, so even the default branch, which never reads the
        // scope, fails with ClassCastException when the first argument is not a Scope.
        Scope scope = (Scope) p1;
        ParametersHolder parametersHolder = (ParametersHolder) p2;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Same pair of dependencies as BannerViewModelFactory, but obtained through
                // scope.a instead of scope.get.
                return new BannerViewModel((BannerRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(BannerRepository.class)), (BannerEventListener) scope.a(null, null, Reflection.getOrCreateKotlinClass(BannerEventListener.class)));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // SessionStore is requested before ReferralRepository, matching the order of the
                // constructor's arguments.
                return new ReferralSourceHolder((SessionStore) scope.a(null, null, Reflection.getOrCreateKotlinClass(SessionStore.class)), (ReferralRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(ReferralRepository.class)));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Needs no container lookups; the 8 is handed to TimeConversions unchanged.
                return new DefaultSessionViewModel(new TimeConversions(8));
        }
    }
}
