/*
 * Packs several unrelated functions into one Function2 object, selected by the kind fixed at
 * construction, and casts the two untyped arguments only inside the chosen case. Kind 0 is a Koin
 * factory that builds a BrandManager from five dependencies obtained through the scope. Kind 2
 * builds a DailyAvailedProduct from a product id and a quantity. Kind 3 combines a flag with the
 * type of a callback into a Boolean.
 */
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
 * The kinds of UseCaseDefinition that the app does not use (the kind it uses stays in UseCaseDefinition). Kept out of the build.
 *
 * The argument types depend on kind. Kinds 0, 1 and default take a Scope and a ParametersHolder.
 * Kind 2 takes a String and a Long, and kind 3 takes a Boolean and a callback. Pairing the wrong
 * arguments with a kind throws ClassCastException.
 */
public final class UseCaseDefinitionUnused implements Function2 {
    public final int kind;

    public UseCaseDefinitionUnused(int kind) {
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
                // The argument order must match BrandManager's constructor: session store, address
                // repository, cache data store, basket cache, then brand API. Each value is cast,
                // so a binding of the wrong type fails with ClassCastException here.
                return new BrandManager(
                        (SessionStore) scope.a(null, null, registry.b(SessionStore.class)),
                        (AddressRepository) scope.a(null, null, registry.b(AddressRepository.class)),
                        (CacheDataStore) scope.a(null, null, registry.b(CacheDataStore.class)),
                        (BasketCache) scope.a(null, null, registry.b(BasketCache.class)),
                        (BrandApi) scope.a(null, null, registry.b(BrandApi.class))
                );
            }
            case 2: {
                // A first argument that is not a String fails with ClassCastException before the
                // null check runs. A null productId passes the cast and is caught by the check
                // below.
                String productId = (String) first;
                // Unboxing throws NullPointerException if the quantity is null.
                long availedQuantity = (Long) second;
                // Only productId is checked. Any long quantity is accepted, including zero and
                // negative values.
                Intrinsics.checkNotNullParameter(productId, "productId_");
                // For example, ("p1", 3L) yields a DailyAvailedProduct holding productId "p1" and
                // quantity 3.
                return new DailyAvailedProduct(productId, availedQuantity);
            }
            case 3: {
                // Unboxing a null Boolean throws NullPointerException, so kind 3 needs a non-null
                // flag even though the callback may be null.
                boolean booleanValue = (Boolean) first;
                ResultHandler.ResultCallback callback = (ResultHandler.ResultCallback) second;
                // Returns true if the flag is already set or the callback is a CancelledResult. A
                // null callback just yields the flag, because instanceof is false for null.
                return booleanValue || (callback instanceof CancelledResult);
            }
        }
    }
}
