/*
 * Resolves a ConnectivityStore from the calling Koin scope and wraps it in a new SessionApiClient
 * every time the definition runs.
 */
package appconfig;

import app.catalog.remote.SessionApiClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import network.connectivity.ConnectivityStore;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Koin factory of the login / MFA session service: the client over the "identity" store, the one
 * the unauthorized gateway service uses too ("session" is the token-refresh client).
 */
public final class SessionServiceDefinition implements Function2 {

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // The definition parameters are only checked for null and are not otherwise used.
        Intrinsics.checkNotNullParameter((ParametersHolder) params, "it");
        // Koin throws if no ConnectivityStore is bound under this qualifier. The null third
        // argument passes no parameters on to the store's own definition.
        return new SessionApiClient((ConnectivityStore) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityStore.class), new StringQualifier("identity"), null));
    }
}
