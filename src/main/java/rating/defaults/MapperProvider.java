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
    switch (this.variant) {
      case 1: {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "");
        BazaarApi marketplaceApi = (BazaarApi) $this$factory.get(Reflection.getOrCreateKotlinClass(BazaarApi.class), null, null);
        AppComponent appComponent = (AppComponent) $this$factory.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null);
        Clock clock = (Clock) $this$factory.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null);
        AddressRepository addressRepository = (AddressRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null);
        SessionStore sessionStore = (SessionStore) $this$factory.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        return new DefaultCategoriesRepository(marketplaceApi, addressRepository, sessionStore, appComponent, clock);
      }
      case 0:
      default: {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "");
        return new DefaultOrderConfigurationUseCase((SessionStore) $this$factory.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null), (AddressRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null), (AppCacheObserver) $this$factory.get(Reflection.getOrCreateKotlinClass(AppCacheObserver.class), null, null));
      }
    }
  }
}
