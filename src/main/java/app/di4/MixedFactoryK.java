package app.di4;

import local.encryption.DatabaseDriverFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin definitions; {@code $id} selects which one {@link #invoke} builds.
 *
 * Only the kind the app uses is here; the other kinds are in MixedFactoryKUnused.java, kept out of the build.
 */
public final class MixedFactoryK implements Function2 {
   /**
    * Selects the definition; 0 builds the refresh use case and any other value builds a database
    * driver.
    */
   public final int $id;

   public MixedFactoryK(int id) {
      this.$id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      int id = this.$id;
      Scope scope = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      switch(id) {
      default:
         Intrinsics.checkNotNullParameter(scope, "$this$single");
         Intrinsics.checkNotNullParameter(it, "it");
         // Returns the result of createDriver rather than the factory itself, so the value bound
         // here is whatever that call returns.
         return ((DatabaseDriverFactory)scope.get(Reflection.getOrCreateKotlinClass(DatabaseDriverFactory.class), null, null)).createDriver();
      }
   }
}
