/*
 * Koin single-definition lambda with two builds chosen by variant. Variant 0 returns a
 * DefaultAppCacheDataSource from PreferencesAdapter and Json. Variant 1, and any other value,
 * returns a DefaultLogoutCallback from SessionStore and SessionEvents.
 */
package rating.defaults;

import app.config.data.DefaultAppCacheDataSource;

import app.api.SessionStore;

import kotlinx.serialization.json.Json;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import auth.logout.DefaultLogoutCallback;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import local.encryption.PreferencesAdapter;

import app.session3.SessionEvents;

/**
 * Only the kinds the app uses are here; the other kinds are in DomainProviderUnused.java, kept out of the build.
 */
public final class DomainProvider implements Function2 {
  public final int variant;

  public DomainProvider(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int variant = this.variant;
    Scope scope = (Scope) obj;
    ParametersHolder parametersHolder = (ParametersHolder) obj2;
    // Variant 0 is the one DefaultsInitializer registers for AppCacheDataSource.
    switch (variant) {
      case 0: {
        // The casts above run before this check, so an argument of the wrong type fails with
        // ClassCastException first, while a null passes the cast and fails here.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        return new DefaultAppCacheDataSource((PreferencesAdapter) scope.get(Reflection.getOrCreateKotlinClass(PreferencesAdapter.class), null, null), (Json) scope.get(Reflection.getOrCreateKotlinClass(Json.class), null, null));
      }
      case 1:
      default: {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Both lookups are unqualified, so only the unnamed SessionStore and SessionEvents
        // definitions are used.
        return new DefaultLogoutCallback((SessionStore) scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null), (SessionEvents) scope.get(Reflection.getOrCreateKotlinClass(SessionEvents.class), null, null));
      }
    }
  }
}
