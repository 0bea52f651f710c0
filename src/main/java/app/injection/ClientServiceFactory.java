package app.injection;

import analytics6.AnalyticsTracker;
import app.banner.analytics.BannerAnalyticsTracker;
import app.search.ProductSearchService;
import network.connectivity.ConnectivityStore;
import org.koin.core.qualifier.StringQualifier;
import search.data.DefaultSearchRepository;
import app.referral.ReferralProvider;
import referral2.ReferralRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Variant picks the object built; values other than 0, 1 and 2 build DefaultRecoverAccount.
 *
 * Only the kinds the app uses (0, the banners' analytics; 1, the referral screen's code source; 2, the search repository) are here; the other kinds are in
 * ClientServiceFactoryUnused.java, kept out of the build.
 */
public final class ClientServiceFactory implements Function2 {
    public final int variant;

    public ClientServiceFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
        if (this.variant == 2) {
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            // The search's suggestions and trending terms, through the "bff" client.
            return new DefaultSearchRepository(new ProductSearchService((ConnectivityStore) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityStore.class), new StringQualifier("bff"), null)));
        }
        if (this.variant == 1) {
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            return new ReferralProvider((ReferralRepository) scope.get(Reflection.getOrCreateKotlinClass(ReferralRepository.class), null, null));
        }
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Single definition, so one BannerAnalyticsTracker is shared per scope.
        return new BannerAnalyticsTracker((AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
