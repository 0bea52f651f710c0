/*
 * Koin factory lambda that builds a ConfigurationRepository from ConfigGateway, Store and Clock,
 * all resolved in the calling scope. DefaultsInitializer registers its variant 0 as the factory
 * behind AppCacheObserver.
 */
package rating.defaults;

import app.remoteconfig.ConfigGateway;

import app.cache2.ConfigurationRepository;

import clock.Clock;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.store2.Store;

/**
 * Only the kind the app uses is here; the other kinds are in DataSourceProviderUnused.java, kept out of the build.
 */
public final class DataSourceProvider implements Function2 {
  public final int variant;

  public DataSourceProvider(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Every variant value, not only 0, takes this single branch.
    switch (this.variant) {
      case 0:
      default: {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // A null scope or null parameters throw here, before any lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "");
        // Each dependency is fetched with no qualifier and no parameters, so a type without a
        // definition makes scope.get throw.
        return new ConfigurationRepository((ConfigGateway) scope.get(Reflection.getOrCreateKotlinClass(ConfigGateway.class), null, null), (Store) scope.get(Reflection.getOrCreateKotlinClass(Store.class), null, null), (Clock) scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null));
      }
    }
  }
}
