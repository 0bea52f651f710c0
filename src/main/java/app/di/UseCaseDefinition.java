package app.di;

import app.config.BackendUrl;
import results.CancelledResult;
import org.koin.core.parameter.ParametersHolder;
import container.Scope;
import handlers.ResultHandler;
import app.api.SessionStore;
import app.basket.local.BasketCache;
import app.brand.BrandApi;
import app.brand2.BrandManager;
import app.campaign.CookieStore;
import app.cache.CacheDataStore;
import app.core2.TopUpUiHelpers;
import app.device.ConfigSource;
import app.model.DailyAvailedProduct;
import address.AddressRepository;
import com.tech.bazaar.shared.wallet.domain.usecase.DefaultTopupConfigsUseCase;
import firestore.cache.DocumentFetcher;
import network.connectivity.ConnectivityLogger;
import network.connectivity.HttpClientBuilder;
import network.connectivity.InternetConnectivityNotifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import java.util.List;

/**
 * The argument types depend on kind. Kinds 0, 1 and default take a Scope and a ParametersHolder.
 * Kind 2 takes a String and a Long, and kind 3 takes a Boolean and a callback. Pairing the wrong
 * arguments with a kind throws ClassCastException.
 */
public final class UseCaseDefinition implements Function2 {
    public final int kind;

    public UseCaseDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                ReflectionFactory registry = Reflection.factory;
                return new BrandManager(
                        (SessionStore) scope.a(null, null, registry.b(SessionStore.class)),
                        (AddressRepository) scope.a(null, null, registry.b(AddressRepository.class)),
                        (CacheDataStore) scope.a(null, null, registry.b(CacheDataStore.class)),
                        (BasketCache) scope.a(null, null, registry.b(BasketCache.class)),
                        (BrandApi) scope.a(null, null, registry.b(BrandApi.class))
                );
            }
            case 1: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                ReflectionFactory registry = Reflection.factory;
                return new DefaultTopupConfigsUseCase(
                        (AddressRepository) scope.a(null, null, registry.b(AddressRepository.class)),
                        (DocumentFetcher) scope.a(null, null, registry.b(DocumentFetcher.class))
                );
            }
            case 2: {
                String productId = (String) first;
                // Unboxing throws NullPointerException if the quantity is null.
                long availedQuantity = (Long) second;
                // Only productId is checked. Any long quantity is accepted, including zero and
                // negative values.
                Intrinsics.checkNotNullParameter(productId, "productId_");
                return new DailyAvailedProduct(productId, availedQuantity);
            }
            case 3: {
                boolean booleanValue = (Boolean) first;
                ResultHandler.ResultCallback callback = (ResultHandler.ResultCallback) second;
                // Returns true if the flag is already set or the callback is a CancelledResult. A
                // null callback just yields the flag, because instanceof is false for null.
                return booleanValue || (callback instanceof CancelledResult);
            }
            default: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                ReflectionFactory registry = Reflection.factory;
                ConfigSource configSource = (ConfigSource) scope.a(null, null, registry.b(ConfigSource.class));
                HttpClientBuilder builder = new HttpClientBuilder();
                builder.clientConfig = (HttpClientBuilder.ClientConfig) scope.a(null, null, registry.b(HttpClientBuilder.ClientConfig.class));
                builder.configSource = configSource;
                ConnectivityLogger logger = (ConnectivityLogger) scope.a(null, null, registry.b(ConnectivityLogger.class));
                builder.cookieStore = new CookieStore(logger);
                builder.connectivityNotifier = (InternetConnectivityNotifier) scope.a(null, null, registry.b(InternetConnectivityNotifier.class));
                List list = TopUpUiHelpers.singletonListOf("sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=");
                // This matches ServiceDefinition's client except for the seventh argument (1 here,
                // 0 there) and the last one (256 here, 384 there).
                builder.clientSettings = new HttpClientBuilder.ClientSettings(BackendUrl.resolve("https://api.sample-host.example/"), BackendUrl.host("api.sample-host.example"), false, true, false, true, 1, list, 256);
                return builder.build();
            }
        }
    }
}
