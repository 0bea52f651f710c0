package app.di4;

import app.basket.DefaultGetBasketPricingUseCase;
import app.basket.local.BasketCache;
import app.basket.repository.BasketRepository;
import device.status.NetworkConnectionObserver;
import network.connectivity.InternetConnectivityNotifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The kinds of MixedFactoryI that the app does not use (the kind it uses stays in MixedFactoryI). Kept out of the build.
 *
 * Koin definitions; {@code $id} selects which one {@link #invoke} builds.
 */
public final class MixedFactoryIUnused implements Function2 {
   /**
    * Selects the definition; 0 builds the pricing use case and any other value builds a
    * NetworkConnectionObserver.
    */
   public final int $id;

   public MixedFactoryIUnused(int id) {
      this.$id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      int id = this.$id;
      Scope scope = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      switch(id) {
      case 0:
      default: {
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         ReflectionFactory reflection;
         // Repository first, then cache, matching the constructor's parameter order.
         return new DefaultGetBasketPricingUseCase((BasketRepository)scope.a(null, null, (reflection = Reflection.factory).getOrCreateKotlinClass(BasketRepository.class)),
               (BasketCache)scope.a(null, null, reflection.getOrCreateKotlinClass(BasketCache.class)));
      }
   }
}
