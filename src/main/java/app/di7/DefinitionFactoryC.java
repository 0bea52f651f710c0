package app.di7;

import analytics6.AnalyticsTracker;

import app.navigation2.DeeplinkParserImpl;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Id 0 builds a tracker from AnalyticsTracker. Any other id builds the deeplink parser, which has
 * no dependencies.
 *
 * Only the kind the app uses is here; the other kinds are in DefinitionFactoryCUnused.java, kept out of the build.
 */
public final class DefinitionFactoryC implements Function2 {
    public final int factoryId;

    public DefinitionFactoryC(int factoryId) {
        this.factoryId = factoryId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        int id = this.factoryId;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        switch (id) {
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new DeeplinkParserImpl();
        }
    }
}
