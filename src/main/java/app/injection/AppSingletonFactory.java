/*
 * Koin single-definition body that builds an AppConfigSource over the application it captured;
 * AppModuleInitializer registers the result as the ConfigSource singleton.
 */
package app.injection;

import bazaar.tech.com.AppApplication;

import device.AppConfigSource;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class AppSingletonFactory implements Function2 {
    public final AppApplication application;

    public AppSingletonFactory(AppApplication application) {
        this.application = application;
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        ParametersHolder parameters = (ParametersHolder) it;
        // Scope and parameters are only checked for null; the config source needs nothing from
        // them.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new AppConfigSource(application);
    }
}
