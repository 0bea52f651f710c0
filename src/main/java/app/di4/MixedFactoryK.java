/*
 * Yields either a RefreshBasketItemsUseCase or a database driver from a Koin scope, depending on
 * the id fixed at construction. Both branches reject a null scope or parameter holder first. The
 * use case branch then resolves five dependencies. The other branch resolves a
 * DatabaseDriverFactory and returns whatever its createDriver produces, rather than an object
 * built here.
 */
package app.di4;

import app.basket.BasketFlowProvider;
import app.basket.BasketItemUpdateSource;
import app.basket.RefreshBasketItemsUseCase;
import app.basket.repository.BasketRepository;
import app.basket.repository.RefreshBasketRepository;
import basket.analytics.BasketAnalytics;
import local.encryption.DatabaseDriverFactory;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin definitions; {@code id} selects which one {@link #invoke} builds.
 */
public final class MixedFactoryK implements Function2 {
   /**
    * Any id other than 0 selects the driver branch, so 1 and 99 behave alike.
    */
   public final int id;

   public MixedFactoryK(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      int id = this.id;
      Scope scope = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      switch(id) {
      case 0:
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         // The five lookups run left to right; the first type without a definition stops the call
         // before the constructor runs.
         return new RefreshBasketItemsUseCase((BasketRepository)scope.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null),
               (BasketFlowProvider)scope.get(Reflection.getOrCreateKotlinClass(BasketFlowProvider.class), null, null),
               (BasketAnalytics)scope.get(Reflection.getOrCreateKotlinClass(BasketAnalytics.class), null, null),
               (RefreshBasketRepository)scope.get(Reflection.getOrCreateKotlinClass(RefreshBasketRepository.class), null, null),
               (BasketItemUpdateSource)scope.get(Reflection.getOrCreateKotlinClass(BasketItemUpdateSource.class), null, null));
      default:
         Intrinsics.checkNotNullParameter(scope, "$this$single");
         Intrinsics.checkNotNullParameter(it, "it");
         return ((DatabaseDriverFactory)scope.get(Reflection.getOrCreateKotlinClass(DatabaseDriverFactory.class), null, null)).createDriver();
      }
   }
}
