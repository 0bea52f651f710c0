package app.di4;

import app.address.AddressLocalDataSource;
import app.address.remote.AddressGateway;
import address.UserAddressesRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin definitions; {@code $id} selects which one {@link #invoke} builds.
 *
 * Only the kind the app uses is here; the other kinds are in MixedFactoryAUnused.java, kept out of the build.
 */
public final class MixedFactoryA implements Function2 {
   /**
    * Fixed at construction; it is the only thing that tells one instance of this class from
    * another, so each registered definition needs its own id.
    */
   public final int $id;

   public MixedFactoryA(int id) {
      this.$id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      int id = this.$id;
      Scope scope = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      // Ids 0 and 1 are matched exactly and every other value, negative or large, falls to the
      // last branch, so an unexpected id builds a ProductImageRepository rather than failing.
      switch(id) {
      case 1:
      default: {
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         // The reflection factory is read once into a local and reused for the second lookup; both
         // dependencies come from the same scope, with no qualifier.
         return new UserAddressesRepository((AddressLocalDataSource)scope.get(Reflection.getOrCreateKotlinClass(AddressLocalDataSource.class), null, null),
               (AddressGateway)scope.get(Reflection.getOrCreateKotlinClass(AddressGateway.class), null, null));
      }
      }
   }
}
