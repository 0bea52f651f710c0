/*
 * Koin single-definition lambda as a Function2: invoke casts the receiver to a Scope, null-checks
 * it and the parameters holder, then builds BannersLocalDataSource from the PreferencesAdapter,
 * Clock and Json resolved from the scope, whatever kind it was built with.
 */
package app.dispatch;

import clock.Clock;
import com.tech.bazaar.shared.banner.data.local.BannersLocalDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.Json;
import local.encryption.PreferencesAdapter;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition of the categories module (app/bundle2/ServiceModuleLambda kind 1): kind 1 builds
 * the banners' local store over the app's preferences. No other kind is created.
 */
public final class DataSourceFactory implements Function2 {
    public final int kind;

    public DataSourceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object paramsArg) {
        Scope scope = (Scope) scopeArg;
        // Both checks run before any lookup, so a null scope or holder fails without querying the
        // container.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) paramsArg, "it");
        // The three lookups run left to right, and the first type with no definition ends the
        // call.
        return new BannersLocalDataSource(
                (PreferencesAdapter) scope.get(Reflection.getOrCreateKotlinClass(PreferencesAdapter.class), null, null),
                (Clock) scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null),
                (Json) scope.get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
    }
}
