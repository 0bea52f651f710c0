package app.di4;

import app.address.AddressLocalDataSource;
import app.address.remote.AddressGateway;
import app.basket.UpdateBasketItemsUseCase;
import app.basket.repository.BasketRepository;
import address.UserAddressesRepository;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin definitions; {@code id} selects which one {@link #invoke} builds.
 *
 * Only the kinds the app uses are here; the other kinds are in MixedFactoryAUnused.java, kept out of the build.
 */
public final class MixedFactoryA implements Function2 {
   /**
    * Fixed at construction; it is the only thing that tells one instance of this class from
    * another, so each registered definition needs its own id.
    */
   public final int id;

   public MixedFactoryA(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      int id = this.id;
      Scope scope = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      // Ids 0 and 1 are matched exactly and every other value, negative or large, falls to the
      // last branch, so an unexpected id builds a UserAddressesRepository rather than failing.
      switch(id) {
      case 0:
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         // Each call resolves its repository from the scope; how often a new use case is built
         // depends on how the definition is registered.
         return new UpdateBasketItemsUseCase((BasketRepository)scope.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null), Dispatchers.getIO());
      case 1:
      default: {
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         // Both dependencies come from the same scope, with no qualifier.
         return new UserAddressesRepository((AddressLocalDataSource)scope.get(Reflection.getOrCreateKotlinClass(AddressLocalDataSource.class), null, null),
               (AddressGateway)scope.get(Reflection.getOrCreateKotlinClass(AddressGateway.class), null, null));
      }
      }
   }
}
