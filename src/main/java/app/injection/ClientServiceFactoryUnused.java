/*
 * Koin factory lambda that, whatever variant holds, null-checks the scope and parameters holder
 * and builds a DefaultRecoverAccount. Its SessionRepository and SessionStore come from scope.a.
 * The casts run before the switch, so a first argument that is not a Scope fails with
 * ClassCastException before any null check.
 */
package app.injection;

import analytics6.AnalyticsTracker;
import app.api.SessionStore;
import app.search.ProductSearchService;
import network.connectivity.ConnectivityStore;
import search.data.DefaultSearchRepository;
import session.data.SessionRepository;
import session.usecase.DefaultRecoverAccount;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Variant picks the object built; values other than 0, 1 and 2 build DefaultRecoverAccount.
 *
 * The kinds of ClientServiceFactory that nothing in the build creates (kind 0 is in ClientServiceFactory); kept out of the build.
 */
public final class ClientServiceFactoryUnused implements Function2 {
    /**
     * Only steers the switch, whose sole branch is the default.
     */
    public final int variant;

    public ClientServiceFactoryUnused(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Scope scope = (Scope) p1;
        ParametersHolder parametersHolder = (ParametersHolder) p2;
        switch (variant) {
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The repository is requested first and the session store second; each call passes
                // two nulls and the class. Every invoke makes a new DefaultRecoverAccount.
                return new DefaultRecoverAccount((SessionRepository) scope.a(null, null, Reflection.getOrCreateKotlinClass(SessionRepository.class)), (SessionStore) scope.a(null, null, Reflection.getOrCreateKotlinClass(SessionStore.class)));
        }
    }
}
