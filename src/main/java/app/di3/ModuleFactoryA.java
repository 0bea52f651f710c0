/*
 * A single Koin definition lambda serves two definitions, chosen by id. Id 4 builds a
 * CatalogRefresher over the looked-up AppComponent. Every other id builds an UpdateBasketUseCase
 * over the BasketRepository and the IO dispatcher.
 */
package app.di3;

import app.basket.UpdateBasketUseCase;
import app.basket.repository.BasketRepository;
import app.di2.AppComponent;
import app.product2.CatalogRefresher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definitions; {@code id} selects which one {@link #invoke} builds: 4 the refresh run when the
 * session is cleared (RefreshListener), any other the basket's stock sync (BasketSyncSource).
 */
public final class ModuleFactoryA implements Function2 {
   public final int id;

   public ModuleFactoryA(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      // Only 4 is matched, so 0, 7 or any other id takes the default branch.
      switch(this.id) {
      case 4:
         // This branch names the receiver $this$single in its null check, and the default branch
         // names it $this$factory; the names only change the message if a null arrives.
         Intrinsics.checkNotNullParameter(scope, "$this$single");
         Intrinsics.checkNotNullParameter(it, "it");
         return new CatalogRefresher((AppComponent)scope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null));
      default:
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         // Dispatchers.getIO() is the shared IO dispatcher from kotlinx.coroutines; it is handed
         // to the use case directly instead of being looked up.
         return new UpdateBasketUseCase((BasketRepository)scope.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null), Dispatchers.getIO());
      }
   }
}
