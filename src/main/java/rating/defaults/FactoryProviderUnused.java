/*
 * Two Koin factory lambdas in one Function2: variant 2 builds CancelOrderTracker from an
 * AnalyticsTracker, and any other variant builds DeleteInstrumentAdapter from a
 * PaymentInstrumentApi, both taken from the scope passed in. The casts run before the switch, so
 * every variant expects a Scope and a ParametersHolder.
 */
package rating.defaults;

import analytics6.AnalyticsTracker;

import analytics4.CancelOrderTracker;

import app.navigation2.Action;
import app.remoteconfig.DefaultConfigGateway;

import auth.AuthDataSource;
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

import payment.PaymentInstrumentApi;
import payment.instrument.DeleteInstrumentAdapter;

/**
 * The kinds of FactoryProvider that the app does not use (the kinds it uses stay in FactoryProvider). Kept out of the build.
 */
public final class FactoryProviderUnused implements Function2 {
  public final int variant;

  public FactoryProviderUnused(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int variant = this.variant;
    Scope $this$factory = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    switch (variant) {
      case 2:
        // The null checks come after the casts, so a null scope passes the cast and fails here
        // instead.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "");
        return new CancelOrderTracker((AnalyticsTracker) $this$factory.a(null, null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class)));
      // Every variant other than 2, zero included.
      default:
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "");
        return new DeleteInstrumentAdapter((PaymentInstrumentApi) $this$factory.a(null, null, Reflection.getOrCreateKotlinClass(PaymentInstrumentApi.class)));
    }
  }
}
