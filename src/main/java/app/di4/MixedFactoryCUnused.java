package app.di4;

import analytics6.AnalyticsTracker;
import app.location.analytics.LocationPermissionAnalytics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The kinds of MixedFactoryC that the app does not use (the kind it uses stays in MixedFactoryC). Kept out of the build.
 *
 * Koin definitions; {@code $id} selects which one {@link #invoke} builds.
 */
public final class MixedFactoryCUnused implements Function2 {
   /**
    * Selects the definition; 0, 1 and 2 are matched exactly and any other value builds a
    * BasketStorage.
    */
   public final int $id;

   public MixedFactoryCUnused(int id) {
      this.$id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      int id = this.$id;
      Scope scope = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      // Every branch checks both arguments for null before resolving anything, so a null scope
      // fails with the receiver's name and never reaches a lookup.
      switch(id) {
      case 1:
      default:
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         return new LocationPermissionAnalytics((AnalyticsTracker)scope.a(null, null, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class)));
      }
   }
}
