/*
 * Koin definition lambda as a Function2: invoke casts and null-checks the scope and parameters
 * holder, then returns an OrderDetailsTracker built on the AnalyticsTracker resolved from the
 * scope.
 */
package app.di7;

import analytics4.OrderDetailsTracker;

import analytics6.AnalyticsTracker;

import app.navigation2.DeeplinkParserImpl;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The kinds of DefinitionFactoryC that the app does not use (the kind it uses stays in DefinitionFactoryC). Kept out of the build.
 *
 * Id 0 builds a tracker from AnalyticsTracker. Any other id builds the deeplink parser, which has
 * no dependencies.
 */
public final class DefinitionFactoryCUnused implements Function2 {
    public final int factoryId;

    public DefinitionFactoryCUnused(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        int id = this.factoryId;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        // The id selects only between case 0 and default, which run the same code, so the result
        // is the same for every factoryId.
        switch (id) {
            case 0:
            default:
                // A null fails here with the name "$this$factory" or "it" before the scope is
                // queried.
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new OrderDetailsTracker((AnalyticsTracker) scope.get(null, null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class)));
        }
    }
}
