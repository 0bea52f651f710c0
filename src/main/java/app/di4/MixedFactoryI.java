/*
 * Builds either a basket pricing use case or a NetworkConnectionObserver from a Koin scope, with
 * the id given at construction deciding which. Both branches null-check the scope and parameters,
 * then resolve their dependencies by class with no qualifier. The parameters are otherwise
 * ignored.
 */
package app.di4;

import app.basket.DefaultGetBasketPricingUseCase;
import app.basket.local.BasketCache;
import app.basket.repository.BasketRepository;
import device.status.NetworkConnectionObserver;
import network.connectivity.InternetConnectivityNotifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin definitions; {@code id} selects which one {@link #invoke} builds.
 */
public final class MixedFactoryI implements Function2 {
   /**
    * Only 0 is matched; 1, -5 or any other value reaches the default branch.
    */
   public final int id;

   public MixedFactoryI(int id) {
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
         return new DefaultGetBasketPricingUseCase((BasketRepository)scope.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null),
               (BasketCache)scope.get(Reflection.getOrCreateKotlinClass(BasketCache.class), null, null));
      default:
         // The label reads $this$single here, which only alters the exception message if the scope
         // is null.
         Intrinsics.checkNotNullParameter(scope, "$this$single");
         Intrinsics.checkNotNullParameter(it, "it");
         return new NetworkConnectionObserver((InternetConnectivityNotifier)scope.get(Reflection.getOrCreateKotlinClass(InternetConnectivityNotifier.class), null, null));
      }
   }
}
