package app.injection;

import app.di2.AppComponent;
import auth.DefaultAuthReactiveDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Each instance builds one kind of object, picked by variant; every variant here builds
 * DefaultAuthReactiveDatabase.
 *
 * Only the kinds the app uses are here; the other kinds are in CoreServiceFactoryUnused.java, kept out of the build.
 */
public final class CoreServiceFactory implements Function2 {
    public final int variant;

    public CoreServiceFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        switch (this.variant) {
            case 0:
            default: {
                Scope scope = (Scope) scopeArg;
                ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // A single definition: the container keeps the first DefaultAuthReactiveDatabase it gets, so
                // AppComponent is looked up once per scope.
                return new DefaultAuthReactiveDatabase((AppComponent) scope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null));
            }
        }
    }
}
