/*
 * Builds one of three objects from a Koin scope, with the id set at construction choosing which.
 * Koin supplies the scope and parameters on each invoke. Every branch throws on a null scope or
 * parameter holder before resolving anything, then fetches its dependencies from the scope by
 * class alone. Parameters passed by the caller are not used.
 */
package app.di4;

import app.guest.usecase.DefaultCheckUserLoginStatus;
import app.api.SessionStore;
import eligibility.data.EligibilityRepository;
import app.basket.DefaultAddBasketBundleUseCase;
import app.basket.repository.BasketRepository;
import address.AddressRepository;
import address2.UpdateAddressViewModel;
import app.address2.AddressUpdateListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin definitions; {@code id} selects which one {@link #invoke} builds.
 *
 * All kinds are here (the app creates each of them).
 */
public final class MixedFactoryD implements Function2 {
   /**
    * Ids 0 and 1 select their own branch; every other id, such as 2 or 7, builds an
    * UpdateAddressViewModel.
    */
   public final int id;

   public MixedFactoryD(int id) {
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
         return new DefaultAddBasketBundleUseCase((BasketRepository)scope.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null));
      case 1:
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         // The three lookups run in argument order; if any type has no definition in the scope,
         // that lookup fails and nothing is built.
         return new DefaultCheckUserLoginStatus((SessionStore)scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null),
               (AddressRepository)scope.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null),
               (EligibilityRepository)scope.get(Reflection.getOrCreateKotlinClass(EligibilityRepository.class), null, null));
      default: {
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         // AddressRepository is looked up here just as in the id 1 branch; whether both get the
         // same instance depends on how the scope defines it.
         return new UpdateAddressViewModel((AddressRepository)scope.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null),
               (AddressUpdateListener)scope.get(Reflection.getOrCreateKotlinClass(AddressUpdateListener.class), null, null));
      }
      }
   }
}
