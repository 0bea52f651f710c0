/*
 * Koin single lambda that builds a DefaultAppCacheRepository from AppCacheDataSource, Clock and
 * Json, resolved in the calling scope. Every variant value yields this same build.
 */
package rating.defaults;

import app.cache2.DefaultAppCacheRepository;

import app.config.data.AppCacheDataSource;

import clock.Clock;

import kotlinx.serialization.json.Json;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Only the kind the app uses is here; the other kinds are in RepositoryProviderUnused.java, kept out of the build.
 */
public final class RepositoryProvider implements Function2 {
  public final int variant;

  public RepositoryProvider(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0:
      default: {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // The "$this$single" tag only names the receiver in the null-check message.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // All three lookups are unqualified. AppCacheDataSource is a singleton definition, so the
        // repository holds that one shared data source.
        return new DefaultAppCacheRepository((AppCacheDataSource) scope.get(Reflection.getOrCreateKotlinClass(AppCacheDataSource.class), null, null), (Clock) scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null), (Json) scope.get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
      }
    }
  }
}
