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
    public final Object invoke(Object obj, Object obj2) {
        Scope $this$single = (Scope) obj;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        return new BannersLocalDataSource(
                (PreferencesAdapter) $this$single.get(Reflection.getOrCreateKotlinClass(PreferencesAdapter.class), null, null),
                (Clock) $this$single.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null),
                (Json) $this$single.get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
    }
}
