package app.di;

import app.config.BackendUrl;
import container.Scope;
import org.koin.core.parameter.ParametersHolder;
import app.basket.local.BasketCache;
import app.brand.BrandApi;
import app.brand2.GetAllBrandsUseCase;
import app.campaign.CookieStore;
import app.device.ConfigSource;
import app.wallet.DefaultWalletBalanceFlow;
import app.wallet3.WalletStateHolder;
import network.connectivity.ConnectivityLogger;
import network.connectivity.HttpClientBuilder;
import network.connectivity.InternetConnectivityNotifier;
import app.core2.TopUpUiHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import java.util.List;

/**
 * Factory body for the container. Only kinds 0 and 1 build specific objects; every other value
 * builds the HTTP client.
 */
public final class ServiceDefinition implements Function2 {
    public final int kind;

    public ServiceDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Scope scope = (Scope) first;
        ParametersHolder params = (ParametersHolder) second;
        // Kinds 0 and 1 register as factories and return a new instance per lookup. The default
        // branch registers as a single.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new GetAllBrandsUseCase((BasketCache) scope.a(null, null, Reflection.getOrCreateKotlinClass(BasketCache.class)), (BrandApi) scope.a(null, null, Reflection.getOrCreateKotlinClass(BrandApi.class)));
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new DefaultWalletBalanceFlow((WalletStateHolder) scope.a(null, null, Reflection.getOrCreateKotlinClass(WalletStateHolder.class)));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ReflectionFactory registry = Reflection.factory;
                // Every dependency is resolved before build(), so any missing binding throws from
                // scope.a before a client exists.
                ConfigSource configSource = (ConfigSource) scope.a(null, null, registry.b(ConfigSource.class));
                HttpClientBuilder builder = new HttpClientBuilder();
                builder.clientConfig = (HttpClientBuilder.ClientConfig) scope.a(null, null, registry.b(HttpClientBuilder.ClientConfig.class));
                builder.configSource = configSource;
                ConnectivityLogger logger = (ConnectivityLogger) scope.a(null, null, registry.b(ConnectivityLogger.class));
                builder.cookieStore = new CookieStore(logger);
                builder.connectivityNotifier = (InternetConnectivityNotifier) scope.a(null, null, registry.b(InternetConnectivityNotifier.class));
                // Holds exactly one pin. The same pin and host appear in UseCaseDefinition's
                // default branch, so change both together.
                List list = TopUpUiHelpers.singletonListOf("sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=");
                // This differs from UseCaseDefinition's client only in the seventh argument (0
                // here, 1 there) and the last one (384 here, 256 there).
                builder.clientSettings = new HttpClientBuilder.ClientSettings(BackendUrl.resolve("https://api.sample-host.example/"), BackendUrl.host("api.sample-host.example"), false, true, false, true, 0, list, 384);
                return builder.build();
        }
    }
}
