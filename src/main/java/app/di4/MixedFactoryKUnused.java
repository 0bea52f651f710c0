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
import kotlin.jvm.internal.ReflectionFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The kinds of MixedFactoryK that the app does not use (the kind it uses stays in MixedFactoryK). Kept out of the build.
 *
 * Koin definitions; {@code $id} selects which one {@link #invoke} builds.
 */
public final class MixedFactoryKUnused implements Function2 {
   /**
    * Selects the definition; 0 builds the refresh use case and any other value builds a database
    * driver.
    */
   public final int $id;

   public MixedFactoryKUnused(int id) {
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
         // Five dependencies are resolved in constructor order; adding one here means keeping this
         // order and registering its definition in the scope.
         return new RefreshBasketItemsUseCase((BasketRepository)scope.a(null, null, (reflection = Reflection.factory).getOrCreateKotlinClass(BasketRepository.class)),
               (BasketFlowProvider)scope.a(null, null, reflection.getOrCreateKotlinClass(BasketFlowProvider.class)),
               (BasketAnalytics)scope.a(null, null, reflection.getOrCreateKotlinClass(BasketAnalytics.class)),
               (RefreshBasketRepository)scope.a(null, null, reflection.getOrCreateKotlinClass(RefreshBasketRepository.class)),
               (BasketItemUpdateSource)scope.a(null, null, reflection.getOrCreateKotlinClass(BasketItemUpdateSource.class)));
      }
   }
}
