/*
 * Koin factory lambda that builds an app.cache2.RemoteConfigSource from Json and the
 * app.remoteconfig.RemoteConfigSource singleton. Every variant value gives this build.
 */
package rating.defaults;

import app.remoteconfig.RemoteConfigSource;

import kotlinx.serialization.json.Json;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Only the kind the app uses is here; the other kinds are in UseCaseProviderUnused.java, kept out of the build.
 */
public final class UseCaseProvider implements Function2 {
  public final int variant;

  public UseCaseProvider(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int variant = this.variant;
    Scope scope = (Scope) obj;
    ParametersHolder parametersHolder = (ParametersHolder) obj2;
    switch (variant) {
      case 0:
      default: {
        // A null scope or null parameters throw here, before either lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Fully qualified because the imported RemoteConfigSource from another package has the
        // same simple name. The second argument is that imported type.
        return new app.cache2.RemoteConfigSource((Json) scope.get(Reflection.getOrCreateKotlinClass(Json.class), null, null), (RemoteConfigSource) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigSource.class), null, null));
      }
    }
  }
}
