/*
 * Container definition callback selected by kind. Kind 1 builds a DefaultTopupConfigsUseCase from
 * the AddressRepository and DocumentFetcher resolved in the scope. Any other kind assembles an
 * HTTP client from the scope's config source, client config, connectivity logger and connectivity
 * notifier, plus fixed backend settings. Each branch casts both arguments first and then rejects
 * nulls through Intrinsics, so a wrong type throws ClassCastException before the null check runs.
 */
package app.di;

import com.tech.bazaar.shared.wallet.domain.usecase.DefaultTopupConfigsUseCase;
import address.AddressRepository;
import firestore.cache.DocumentFetcher;
import app.config.BackendUrl;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.campaign.CookieStore;
import kotlin.collections.CollectionsKt;
import app.device.ConfigSource;
import network.connectivity.ConnectivityLogger;
import network.connectivity.HttpClientBuilder;
import network.connectivity.InternetConnectivityNotifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * Every kind takes a Scope and a ParametersHolder.
 *
 * Only the kind the app uses is here; the other kinds are in UseCaseDefinitionUnused.java, kept out of the build.
 */
public final class UseCaseDefinition implements Function2 {
    /**
     * Any value other than 1 falls through to the client-building branch.
     */
    public final int kind;

    public UseCaseDefinition(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 1: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Both dependencies are resolved by class with no qualifier, in argument order. A
                // missing binding throws from scope.get and nothing is built.
                return new DefaultTopupConfigsUseCase(
                        (AddressRepository) scope.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null),
                        (DocumentFetcher) scope.get(Reflection.getOrCreateKotlinClass(DocumentFetcher.class), null, null)
                );
            }
            default: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                // ConfigSource is resolved before the builder exists and assigned after
                // clientConfig; all builder fields are set before build() reads them.
                ConfigSource configSource = (ConfigSource) scope.get(Reflection.getOrCreateKotlinClass(ConfigSource.class), null, null);
                HttpClientBuilder builder = new HttpClientBuilder();
                builder.clientConfig = (HttpClientBuilder.ClientConfig) scope.get(Reflection.getOrCreateKotlinClass(HttpClientBuilder.ClientConfig.class), null, null);
                builder.configSource = configSource;
                ConnectivityLogger logger = (ConnectivityLogger) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityLogger.class), null, null);
                // Each call creates its own CookieStore over the resolved logger.
                builder.cookieStore = new CookieStore(logger);
                builder.connectivityNotifier = (InternetConnectivityNotifier) scope.get(Reflection.getOrCreateKotlinClass(InternetConnectivityNotifier.class), null, null);
                List list = CollectionsKt.listOf("sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=");
                // Only the seventh and ninth arguments, 1 and 256, differ from the settings built
                // in ServiceDefinition; the other arguments are identical.
                builder.clientSettings = new HttpClientBuilder.ClientSettings(BackendUrl.resolve("https://api.sample-host.example/"), BackendUrl.host("api.sample-host.example"), false, true, false, true, 1, list, 256);
                return builder.build();
            }
        }
    }
}
