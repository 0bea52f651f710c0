/*
 * Koin factory lambda with two builds. Variant 0 builds a DefaultConfigGateway, and 1 or any other
 * value builds a DefaultAuthRepository. Each call resolves its dependencies afresh from the given
 * scope.
 */
package rating.defaults;

import app.navigation2.Action;
import app.remoteconfig.DefaultConfigGateway;

import auth.AuthReactiveDatabase;
import auth.DefaultAuthRepository;

import clock.Clock;

import dates.DateHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import network.connectivity.ConnectivityStore;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * Only the kinds the app uses are here; the other kinds are in FactoryProviderUnused.java, kept out of the build.
 */
public final class FactoryProvider implements Function2 {
  public final int variant;

  public FactoryProvider(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int variant = this.variant;
    Scope scope = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    // Case 0 returns directly, so it never falls through into the default branch despite having no
    // braces.
    switch (variant) {
      case 0:
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "");
        // The ConnectivityStore is looked up under the string qualifier "bff", so a definition
        // registered under that name must exist. An unnamed ConnectivityStore is not used.
        return new DefaultConfigGateway((ConnectivityStore) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityStore.class), new StringQualifier("bff"), null));
      case 1:
      default: {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "");
        // Four unqualified lookups, evaluated left to right: AuthReactiveDatabase, Clock, Action
        // and DateHelper. The first one that is missing aborts construction.
        return new DefaultAuthRepository((AuthReactiveDatabase) scope.get(Reflection.getOrCreateKotlinClass(AuthReactiveDatabase.class), null, null), (Clock) scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null), (Action) scope.get(Reflection.getOrCreateKotlinClass(Action.class), null, null), (DateHelper) scope.get(Reflection.getOrCreateKotlinClass(DateHelper.class), null, null));
      }
    }
  }
}
