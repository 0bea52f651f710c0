package app.di4;

import app.basket.DefaultGetBasketItemsUseCase;
import app.basket.repository.BasketRepository;
import app.catalog.remote.CatalogRemoteSource;
import network.connectivity.ConnectivityStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * The kinds of MixedFactoryM that the app does not use (the kind it uses stays in MixedFactoryM). Kept out of the build.
 *
 * Koin definitions; {@code $id} selects which one {@link #invoke} builds.
 */
public final class MixedFactoryMUnused implements Function2 {
   /**
    * Selects the definition; 0 builds the basket-items use case and any other value builds a
    * CatalogRemoteSource.
    */
   public final int $id;

   public MixedFactoryMUnused(int id) {
      this.$id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      int id = this.$id;
      Scope scope = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      switch(id) {
      case 0:
      default:
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         return new DefaultGetBasketItemsUseCase((BasketRepository)scope.a(null, null, Reflection.getOrCreateKotlinClass(BasketRepository.class)));
   }
}
