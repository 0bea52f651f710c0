/*
 * Koin definition lambda that builds a BasketAdditionalTaxProvider from the additional-taxes
 * repository, the basket items repository and the IO dispatcher.
 */
package app.di3;

import app.basket.BasketAdditionalTaxProvider;
import app.basket.BasketItemsRepository;
import billing.additionaltaxes.AdditionalTaxesRepository;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin definitions; {@code id} selects which one {@link #invoke} builds: 1 the basket's additional taxes (BasketFlowSource). */
public final class ModuleFactoryB implements Function2 {
   /**
    * Never read by invoke, so every id builds the same provider.
    */
   public final int id;

   public ModuleFactoryB(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The two repositories are looked up in argument order. The IO dispatcher comes straight
      // from Dispatchers, not from the scope, and each call yields a new provider.
      return new BasketAdditionalTaxProvider((AdditionalTaxesRepository)scope.get(Reflection.getOrCreateKotlinClass(AdditionalTaxesRepository.class), null, null),
            (BasketItemsRepository)scope.get(Reflection.getOrCreateKotlinClass(BasketItemsRepository.class), null, null), Dispatchers.getIO());
   }
}
