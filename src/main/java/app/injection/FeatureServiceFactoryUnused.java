/*
 * Koin definition lambda that casts its arguments to a Scope and a ParametersHolder. For variant 2
 * it null-checks both and returns a new InMemoryStore, built without anything from the scope or
 * the parameters.
 */
package app.injection;

import address.AddressRepository;
import app.api.BazaarApi;
import app.api.GuestSessionApi;
import app.api.SessionStore;
import app.device.DeviceIdentifierProvider;
import app.lifecycle.MapUpdate;
import auth.logout.LogoutCallback;
import clock.Clock;
import eligibility.data.EligibilityRepository;
import network.connectivity.ConnectivityStore;
import search.recent.InMemoryStore;
import session.AppSessionManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * The kinds of FeatureServiceFactoryUnused that the app does not use (the kind it uses stays in FeatureServiceFactory). Kept out of the build.
 *
 * Variant picks the object built; 0 and 2 serve single definitions, 1 a factory, and every other
 * value the session manager.
 */
public final class FeatureServiceFactoryUnused implements Function2 {
    /**
     * Compared against 2 on every invoke; only that branch builds the store.
     */
    public final int variant;

    public FeatureServiceFactoryUnused(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // The casts run before the switch, so every variant expects a Scope and a
        // ParametersHolder.
        Scope scope = (Scope) p1;
        ParametersHolder parametersHolder = (ParametersHolder) p2;
        switch (variant) {
            case 2:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                // The parameters holder is only checked for null. The store takes no constructor
                // arguments, so nothing is requested from the scope.
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Holds its state in memory, and as a single it is shared by every caller until
                // the scope closes.
                return new InMemoryStore();
        }
    }
}
