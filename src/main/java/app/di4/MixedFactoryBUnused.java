/*
 * Koin definition lambda that builds a CardErrorHandler over a SessionStore, a BackendApi and an
 * AppComponent, all taken from the scope. The switch on the id has a single default branch, so
 * every id builds the handler. The parameters are null-checked and not otherwise used.
 */
package app.di4;

import app.di2.AppComponent;
import app.api.BackendApi;
import app.api.SessionStore;
import app.product2.CardErrorHandler;
import analytics6.AnalyticsTracker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The kinds of MixedFactoryB that the app does not use (the kind it uses stays in MixedFactoryB). Kept out of the build.
 *
 * Koin definitions; {@code $id} selects which one {@link #invoke} builds.
 */
public final class MixedFactoryBUnused implements Function2 {
   /**
    * Selects the definition; values other than 0 and 1 all build a CardErrorHandler.
    */
   public final int $id;

   /**
    * No range check is made: any int is accepted and leads to the same branch.
    */
   public MixedFactoryBUnused(int id) {
      this.$id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      // The id is read once into a local before the switch.
      int id = this.$id;
      Scope scope = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      // The last branch checks the receiver under the name "$this$single", unlike the
      // "$this$factory" branches, which only changes the name shown if the receiver is null.
      switch(id) {
      // No case label comes before default, so this branch handles every id.
      default: {
         Intrinsics.checkNotNullParameter(scope, "$this$single");
         Intrinsics.checkNotNullParameter(it, "it");
         // Three dependencies are resolved in argument order; a missing definition for any one
         // stops construction before the handler exists.
         return new CardErrorHandler((SessionStore)scope.a(null, null, Reflection.getOrCreateKotlinClass(SessionStore.class)),
               (BackendApi)scope.a(null, null, Reflection.getOrCreateKotlinClass(BackendApi.class)),
               (AppComponent)scope.a(null, null, Reflection.getOrCreateKotlinClass(AppComponent.class)));
      }
      }
   }
}
