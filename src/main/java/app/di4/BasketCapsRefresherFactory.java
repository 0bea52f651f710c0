/*
 * Koin definition lambda that builds a new BasketCapsRefresher over the scope's ProductStockSource
 * each time it runs.
 */
package app.di4;

import app.basket.BasketCapsRefresher;
import app.basket.ProductStockSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single-definition factory; each call builds a BasketCapsRefresher from the scope's
 * ProductStockSource.
 */
public final class BasketCapsRefresherFactory implements Function2 {
   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      // These are null checks only; nothing from the request parameters reaches the refresher.
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The stock source is resolved by class with no qualifier.
      return new BasketCapsRefresher((ProductStockSource)factory.get(Reflection.getOrCreateKotlinClass(ProductStockSource.class), null, null));
   }
}
