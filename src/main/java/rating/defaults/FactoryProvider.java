package rating.defaults;

import analytics6.AnalyticsTracker;

import analytics4.CancelOrderTracker;

import app.navigation2.Action;
import app.remoteconfig.DefaultConfigGateway;

import auth.AuthDataSource;
import auth.DefaultAuthRepository;

import clock.Clock2;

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

public final class FactoryProvider implements Function2 {
  public final int variant;

  public FactoryProvider(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int variant = this.variant;
    Scope $this$factory = (Scope) obj;
    ParametersHolder it = (ParametersHolder) obj2;
    switch (variant) {
      case 0:
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "");
        return new DefaultConfigGateway((ConnectivityStore) $this$factory.a(null, new StringQualifier(""), Reflection.getOrCreateKotlinClass(ConnectivityStore.class)));
      case 1: {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "");
        return new DefaultAuthRepository((AuthDataSource) $this$factory.a(null, null, Reflection.getOrCreateKotlinClass(AuthDataSource.class)), (Clock2) $this$factory.a(null, null, Reflection.getOrCreateKotlinClass(Clock2.class)), (Action) $this$factory.a(null, null, Reflection.getOrCreateKotlinClass(Action.class)), (DateHelper) $this$factory.a(null, null, Reflection.getOrCreateKotlinClass(DateHelper.class)));
      }
      case 2:
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "");
        return new CancelOrderTracker((AnalyticsTracker) $this$factory.a(null, null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class)));
      default:
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "");
        return new DeleteInstrumentAdapter((PaymentInstrumentApi) $this$factory.a(null, null, Reflection.getOrCreateKotlinClass(PaymentInstrumentApi.class)));
    }
  }
}
