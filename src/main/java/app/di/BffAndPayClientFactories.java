/*
 * Builds the brand gateway, the wallet API client or the delete-account analytics object for Koin,
 * for factoryId 0, 1 and 2. Ids 0 and 1 take their network stores from named bindings. Any other
 * id builds nothing and instead returns, as a Boolean, whether its two arguments are equal.
 */
package app.di;

import analytics6.AnalyticsTracker;

import app.account.analytics.DeleteAccountAnalytics;

import brand.gateway.DefaultBrandGateway;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import network.connectivity.ConnectivityStore;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.StringQualifier;

import org.koin.core.scope.Scope;

import wallet2.WalletApiClient;

/**
 * Koin definition lambda; ids 0 to 2 build objects, and the remaining id serves as an equality
 * function instead.
 *
 * Kind 0 builds the brand gateway (the home screen's top brands) over the BFF client.
 */
public final class BffAndPayClientFactories implements Function2 {
    // Selects which definition this instance builds.
    public final int factoryId;

    public BffAndPayClientFactories(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // The casts sit inside each case so that the default branch can compare raw arguments that
        // are not a Scope or ParametersHolder without a ClassCastException.
        switch (this.factoryId) {
            case 0: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The bff qualifier selects the named ConnectivityStore binding. Passing null
                // would ask for the unnamed binding instead.
                return new DefaultBrandGateway((ConnectivityStore) koinScope.get(Reflection.getOrCreateKotlinClass(ConnectivityStore.class), new StringQualifier("bff"), null));
            }
            case 1: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Two stores of the same class are fetched under different names, bff first and
                // pay second, in the order the constructor takes them.
                return new WalletApiClient((ConnectivityStore) koinScope.get(Reflection.getOrCreateKotlinClass(ConnectivityStore.class), new StringQualifier("bff"), null), (ConnectivityStore) koinScope.get(Reflection.getOrCreateKotlinClass(ConnectivityStore.class), new StringQualifier("pay"), null));
            }
            case 2: {
                Scope koinScope = (Scope) scope;
                ParametersHolder parametersHolder = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new DeleteAccountAnalytics((AnalyticsTracker) koinScope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
            }
            // areEqual counts two nulls as equal and otherwise calls equals on the first argument.
            default:
                // Not a definition: compares the two arguments for equality.
                return Intrinsics.areEqual(scope, parameters);
        }
    }
}
