/*
 * Koin factory body: every invoke casts and null-checks its untyped scope and parameters, then
 * builds a new DefaultAppSetup. Its three dependencies are resolved with Scope.get by Kotlin
 * class, with no qualifier and no parameters.
 */
package app.di;

import analytics6.AnalyticsTracker;
import app.cache2.AppCacheRepository;
import app.device.ConfigSource;
import device.status.DefaultAppSetup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda of ModuleDefinition's shared-infrastructure module, kind 2 (the only kind
 * the build names): the app setup task (app version, cache and analytics).
 */
public final class BrandPagingDefinitions implements Function2 {
    public final int variant;

    public BrandPagingDefinitions(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        ParametersHolder parametersHolder = (ParametersHolder) paramsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // ConfigSource, AppCacheRepository and AnalyticsTracker are fetched in that order. If any
        // of them has no definition, Koin's get throws and nothing is built.
        return new DefaultAppSetup((ConfigSource) scope.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null), (AppCacheRepository) scope.get(Reflection.getOrCreateKotlinClass(AppCacheRepository.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
    }
}
