/*
 * Creates a DefaultGetBasketItemsUseCase or a CatalogRemoteSource from a Koin scope, according to
 * the id fixed at construction. The scope and parameters are null-checked in both branches, and
 * the parameters are otherwise unused.
 */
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

/** Koin definitions; {@code id} selects which one {@link #invoke} builds. */
public final class MixedFactoryM implements Function2 {
   /**
    * Only 0 is matched; every other id builds the CatalogRemoteSource.
    */
   public final int id;

   public MixedFactoryM(int id) {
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
         return new DefaultGetBasketItemsUseCase((BasketRepository)scope.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null));
      default:
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         // ConnectivityStore is looked up under the string qualifier bff, so it binds to the
         // definition registered under that name rather than an unqualified one.
         return new CatalogRemoteSource((ConnectivityStore)scope.get(Reflection.getOrCreateKotlinClass(ConnectivityStore.class), new StringQualifier("bff"), null));
      }
   }
}
