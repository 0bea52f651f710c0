/*
 * Container definition callback that builds an object chosen by kind. Kind 1 makes a
 * DefaultWalletBalanceFlow over the WalletStateHolder from the scope. Any other kind assembles an
 * HTTP client from the scope's config source, client config, connectivity logger and connectivity
 * notifier, plus fixed backend settings. Both arguments are cast before the null checks, so a
 * wrong type fails with ClassCastException and a null fails with the Kotlin null-parameter
 * exception.
 */
package app.di;

import app.wallet.DefaultWalletBalanceFlow;
import app.wallet3.WalletStateHolder;
import app.config.BackendUrl;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.campaign.CookieStore;
import app.device.ConfigSource;
import network.connectivity.ConnectivityLogger;
import network.connectivity.HttpClientBuilder;
import network.connectivity.InternetConnectivityNotifier;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * Factory body for the container. Every kind builds the HTTP client.
 *
 * Only the kind the app uses is here; the other kinds are in ServiceDefinitionUnused.java, kept out of the build.
 */
public final class ServiceDefinition implements Function2 {
    /**
     * Selects the branch in invoke; only 1 is special, and every other value builds the client.
     */
    public final int kind;

    public ServiceDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Scope scope = (Scope) first;
        ParametersHolder params = (ParametersHolder) second;
        // The default branch registers as a single.
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // The balance flow wraps one WalletStateHolder, resolved by class with no
                // qualifier.
                return new DefaultWalletBalanceFlow((WalletStateHolder) scope.get(Reflection.getOrCreateKotlinClass(WalletStateHolder.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // Every dependency is resolved before build(), so any missing binding throws from
                // scope.get before a client exists.
                ConfigSource configSource = (ConfigSource) scope.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null);
                HttpClientBuilder builder = new HttpClientBuilder();
                builder.clientConfig = (HttpClientBuilder.ClientConfig) scope.get(Reflection.getOrCreateKotlinClass(HttpClientBuilder.ClientConfig.class), null, null);
                builder.configSource = configSource;
                ConnectivityLogger logger = (ConnectivityLogger) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityLogger.class), null, null);
                // A new CookieStore wrapping the resolved logger is made on each invocation.
                builder.cookieStore = new CookieStore(logger);
                builder.connectivityNotifier = (InternetConnectivityNotifier) scope.get(Reflection.getOrCreateKotlinClass(InternetConnectivityNotifier.class), null, null);
                // A one-element list holding a single sha256 value, passed to ClientSettings
                // together with the backend address and host.
                List list = CollectionsKt.listOf("sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=");
                // Differs from UseCaseDefinition's default branch only in the seventh and ninth
                // arguments: 0 and 384 here, against 1 and 256 there.
                builder.clientSettings = new HttpClientBuilder.ClientSettings(BackendUrl.resolve("https://api.sample-host.example/"), BackendUrl.host("api.sample-host.example"), false, true, false, true, 0, list, 384);
                return builder.build();
        }
    }
}
