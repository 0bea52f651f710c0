/*
 * Koin definition lambda that wraps the scope's AnalyticsTracker in a new BasketAnalyticsTracker
 * on every call.
 */
package app.di4;

import analytics6.AnalyticsTracker;
import basket.analytics.BasketAnalyticsTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single-definition factory with no id; each call builds a BasketAnalyticsTracker from the scope's
 * AnalyticsTracker.
 */
public final class BasketAnalyticsTrackerFactory implements Function2 {
   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      // Both arguments must be non-null. The parameters are checked but never read, so values
      // passed with the request have no effect on the tracker.
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The tracker is resolved by class with no qualifier or parameters.
      return new BasketAnalyticsTracker((AnalyticsTracker)factory.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
   }
}
