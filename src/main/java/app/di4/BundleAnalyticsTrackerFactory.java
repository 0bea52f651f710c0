/*
 * Koin definition lambda that wraps the scope's AnalyticsTracker in a new BundleAnalyticsTracker
 * each time it runs.
 */
package app.di4;

import analytics6.AnalyticsTracker;
import app.analytics4.BundleAnalyticsTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single-definition factory; each call builds a BundleAnalyticsTracker from the scope's
 * AnalyticsTracker.
 */
public final class BundleAnalyticsTrackerFactory implements Function2 {
   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      // Both arguments are null-checked; the parameters play no further part, so a tracker built
      // with or without them is the same.
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The tracker is resolved by class with no qualifier or parameters.
      return new BundleAnalyticsTracker((AnalyticsTracker)factory.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
   }
}
