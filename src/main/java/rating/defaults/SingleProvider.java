package rating.defaults;

import analytics6.AnalyticsTracker;

import app.remoteconfig.FirebaseRemoteConfigSource;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import app.device.ConfigSource;

import dates.DateHelper;

import errors.ErrorReporter;

import firebaseconfig.RemoteConfigClient;

import http.HttpRequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import order.detail.DeliveryDateFormatter;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import payment.PaymentInstrumentApi;
import payment.instrument.CreateInstrumentAdapter;

import app.session3.SessionEventsImpl;

public final class SingleProvider implements Function2 {
  public final int variant;

  public SingleProvider(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.variant) {
      case 0: {
        Scope $this$single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "");
        ConfigSource configSource = (ConfigSource) $this$single.a(null, null, Reflection.getOrCreateKotlinClass(ConfigSource.class));
        FirebaseRemoteConfig remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
        RemoteConfigClient firebaseSource = new RemoteConfigClient(remoteConfig);
        return new FirebaseRemoteConfigSource(configSource, firebaseSource);
      }
      case 1: {
        Scope $this$single = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "");
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) $this$single.a(null, null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class));
        return new SessionEventsImpl(analyticsTracker);
      }
      case 2: {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "");
        DateHelper dateHelper = (DateHelper) $this$factory.a(null, null, Reflection.getOrCreateKotlinClass(DateHelper.class));
        return new DeliveryDateFormatter(dateHelper);
      }
      case 3: {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "");
        PaymentInstrumentApi paymentInstrumentApi = (PaymentInstrumentApi) $this$factory.a(null, null, Reflection.getOrCreateKotlinClass(PaymentInstrumentApi.class));
        return new CreateInstrumentAdapter(paymentInstrumentApi);
      }
      default: {
        ErrorReporter $this$httpErrorReporter = (ErrorReporter) obj;
        HttpRequestBuilder it = (HttpRequestBuilder) obj2;
        Intrinsics.checkNotNullParameter($this$httpErrorReporter, "<this>");
        Intrinsics.checkNotNullParameter(it, "");
        return Unit.INSTANCE;
      }
    }
  }
}
