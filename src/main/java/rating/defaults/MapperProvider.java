/*
 * Koin factory lambda with two builds. Variant 1 makes a DefaultCategoriesRepository. Variant 0,
 * and every other value, makes the DefaultOrderConfigurationUseCase that DefaultsInitializer
 * registers.
 */
package rating.defaults;

import address.AddressRepository;

import app.cache2.AppCacheObserver;

import app.api.SessionStore;

import category.DefaultCategoriesRepository;
import app.api.BazaarApi;
import app.di2.AppComponent;
import clock.Clock;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import order.config.DefaultOrderConfigurationUseCase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Only the kinds the app uses are here; the other kinds are in MapperProviderUnused.java, kept out of the build.
 */
public final class MapperProvider implements Function2 {
  public final int variant;

  public MapperProvider(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Case 1 is only listed first. Any value other than 1 lands in the default branch, including
    // 0.
    switch (this.variant) {
      case 1: {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "");
        // The lookups run in a different order from the constructor's parameters. The call below
        // reorders them to api, address repository, session store, component and clock.
        BazaarApi marketplaceApi = (BazaarApi) scope.get(Reflection.getOrCreateKotlinClass(BazaarApi.class), null, null);
        AppComponent appComponent = (AppComponent) scope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null);
        Clock clock = (Clock) scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
        AddressRepository addressRepository = (AddressRepository) scope.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null);
        SessionStore sessionStore = (SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        // Swapping arguments of the same type here would compile silently, so the argument order
        // must match the constructor.
        return new DefaultCategoriesRepository(marketplaceApi, addressRepository, sessionStore, appComponent, clock);
      }
      case 0:
      default: {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // A null scope or null parameters throw before any dependency is requested.
        Intrinsics.checkNotNullParameter(it, "");
        // AppCacheObserver is a factory definition, so each use case built here receives its own
        // observer instance.
        return new DefaultOrderConfigurationUseCase((SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null), (AddressRepository) scope.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null), (AppCacheObserver) scope.get(Reflection.getOrCreateKotlinClass(AppCacheObserver.class), null, null));
      }
    }
  }
}
