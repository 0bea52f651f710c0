/*
 * Holds Koin definition lambdas selected by the variant fixed at construction. Variant 2 wraps a
 * DateHelper from the scope in a DeliveryDateFormatter, and variant 3 wraps a PaymentInstrumentApi
 * in a CreateInstrumentAdapter. Any other variant reads its arguments as an ErrorReporter receiver
 * and an HttpRequestBuilder and returns Unit. Because each branch casts the two untyped arguments
 * differently, the caller must pass arguments that match the chosen variant.
 */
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

/**
 * The kinds of SingleProvider that the app does not use (the kinds it uses stay in SingleProvider). Kept out of the build.
 */
public final class SingleProviderUnused implements Function2 {
  public final int variant;

  public SingleProviderUnused(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Each case casts obj and obj2 itself because the expected types differ between branches; a
    // variant paired with the wrong arguments ends in a ClassCastException.
    switch (this.variant) {
      case 2: {
        Scope $this$factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "");
        // The value comes back untyped and is cast to DateHelper before use, so a binding of
        // another type fails here rather than inside the formatter.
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
      // Every variant other than 2 and 3, including 0, 1 and negative values, lands here and does
      // nothing beyond the two null checks.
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
