/*
 * A two-argument function object shaped as a Koin definition body. It takes a Scope and a
 * ParametersHolder and builds a new object from the values scope.a returns for the classes it is
 * given. Variant 2 builds a SessionEventLoggerImpl from an AnalyticsTracker, a SessionStore and an
 * AddressRepository. Every other variant, 0 and 1 included, builds an AnalyticsOrderEventsTracker
 * from an AnalyticsTracker.
 */
package app.injection;

import address.AddressRepository;
import analytics6.AnalyticsTracker;
import app.api.SessionStore;
import app.cache.DefaultCacheDataStore;
import app.order.events.AnalyticsOrderEventsTracker;
import app.session.logger.SessionEventLoggerImpl;
import clock.Clock;
import context.AppContext;
import search.recent.RecentSearchesRepository;
import search.usecase.RecentSearchesFlowProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The kinds of RepositoryServiceFactory that the app does not use (the kind it uses stays in RepositoryServiceFactory). Kept out of the build.
 *
 * Variant picks the object built; 0 is a single, the rest are factories, and values above 2 build
 * AnalyticsOrderEventsTracker.
 */
public final class RepositoryServiceFactoryUnused implements Function2 {
    public final int variant;

    public RepositoryServiceFactoryUnused(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // Both casts run before the switch, so a wrong argument type throws ClassCastException
        // whichever variant is set.
        Scope scope = (Scope) p1;
        ParametersHolder parametersHolder = (ParametersHolder) p2;
        switch (variant) {
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                // The holder is only null-checked; all of the logger's inputs come through
                // scope.a.
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // A factory definition, so each logger is new while its dependencies come from the
                // scope bindings.
                return new SessionEventLoggerImpl((AnalyticsTracker) scope.a(null, null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class)), (SessionStore) scope.a(null, null, Reflection.getOrCreateKotlinClass(SessionStore.class)), (AddressRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(AddressRepository.class)));
            // Reached for every variant but 2, negatives included; only the AnalyticsTracker is
            // needed here.
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new AnalyticsOrderEventsTracker((AnalyticsTracker) scope.a(null, null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class)));
        }
    }
}
