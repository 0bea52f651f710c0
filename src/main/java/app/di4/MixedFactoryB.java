package app.di4;

import clock.Clock;
import app.bundle.BundleMapper;
import app.address2.AddressUpdateTracker;
import analytics6.AnalyticsTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin definitions; {@code id} selects which one {@link #invoke} builds.
 *
 * Only the kinds the app uses are here; the other kinds are in MixedFactoryBUnused.java, kept out of the build.
 */
public final class MixedFactoryB implements Function2 {
   /**
    * Selects the definition; values other than 1 all build a BundleMapper.
    */
   public final int id;

   public MixedFactoryB(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      int id = this.id;
      Scope scope = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      switch(id) {
      case 1:
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         return new AddressUpdateTracker((AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
      case 0:
      default:
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         return new BundleMapper((Clock)scope.get(Reflection.getOrCreateKotlinClass(Clock.class), null, null));
      }
   }
}
