/*
 * Koin definition body: invoke takes the resolving scope and the definition parameters, resolves
 * BasketRepository from the scope with no qualifier or parameters, and hands it to a new
 * bundle-removal use case.
 */
package app.di4;

import app.basket.RemoveBundleUseCase;
import app.basket.repository.BasketRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Single-definition factory; each call builds a RemoveBundleUseCase from the scope's
 * BasketRepository.
 */
public final class RemoveBundleUseCaseFactory implements Function2 {
   @Override
   public final Object invoke(Object receiver, Object params) {
      // A receiver or argument of another type fails these casts with ClassCastException before
      // anything is resolved.
      Scope factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      Intrinsics.checkNotNullParameter(factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The parameters holder is checked for null but not read.
      return new RemoveBundleUseCase((BasketRepository)factory.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null));
   }
}
