/*
 * Implements Function2 so that an instance can be handed to the container as a definition. invoke
 * casts its two untyped arguments to container.Scope and ParametersHolder, so arguments of any
 * other type fail with ClassCastException before the kind is examined. For kind 0,
 * GetAllBrandsUseCase receives a BasketCache and a BrandApi obtained through the scope.
 */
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
 * The kinds of ServiceDefinition that the app does not use (the kind it uses stays in ServiceDefinition). Kept out of the build.
 *
 * Factory body for the container. Only kind 0 builds an object here; every other value
 * is rejected with an exception.
 */
public final class ServiceDefinitionUnused implements Function2 {
    public final int kind;

    public ServiceDefinitionUnused(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The field is copied to a local, so the switch and the exception message read the same
        // value.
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
        }
        // Reached for every kind other than 0; for example, kind 2 throws with the message
        // "Unsupported kind: 2", and no object is returned.
        throw new IllegalArgumentException("Unsupported kind: " + kind);
    }
}
