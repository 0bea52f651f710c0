package app.di4;

import address.AddressRepository;
import address2.UpdateAddressViewModel;
import app.address2.AddressUpdateListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin definitions; {@code $id} selects which one {@link #invoke} builds.
 *
 * Only the kind the app uses is here; the other kinds are in MixedFactoryDUnused.java, kept out of the build.
 */
public final class MixedFactoryD implements Function2 {
   /**
    * Selects the definition; values other than 0 and 1 build an UpdateAddressViewModel.
    */
   public final int $id;

   public MixedFactoryD(int id) {
      this.$id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      int id = this.$id;
      Scope scope = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      switch(id) {
      default: {
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         // AddressRepository is also used by the login-status branch; both resolve it from the
         // same scope by class alone.
         return new UpdateAddressViewModel((AddressRepository)scope.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null),
               (AddressUpdateListener)scope.get(Reflection.getOrCreateKotlinClass(AddressUpdateListener.class), null, null));
      }
      }
   }
}
