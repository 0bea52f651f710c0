package app.di;

import container.Scope;
import parameters.ParametersHolder;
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
import functions.Function2;
import runtime.Intrinsics;
import runtime.Reflection;
import runtime.ReflectionFactory;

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
                Intrinsics.g(scope, "$this$factory");
                Intrinsics.g(params, "it");
                return new GetAllBrandsUseCase((BasketCache) scope.a(null, null, Reflection.factory.b(BasketCache.class)), (BrandApi) scope.a(null, null, Reflection.factory.b(BrandApi.class)));
            case 1:
                Intrinsics.g(scope, "$this$factory");
                Intrinsics.g(params, "it");
                return new DefaultWalletBalanceFlow((WalletStateHolder) scope.a(null, null, Reflection.factory.b(WalletStateHolder.class)));
            default:
                Intrinsics.g(scope, "$this$single");
                Intrinsics.g(params, "it");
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
                builder.clientSettings = new HttpClientBuilder.ClientSettings("https://api.sample-host.example/", "api.sample-host.example", false, true, false, true, 0, list, 384);
                return builder.build();
        }
    }
}
