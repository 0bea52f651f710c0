/*
 * Builds a ManageAddressViewModel over an AddressRepository and an AddressUpdateListener, both
 * looked up by class, for use as a Koin factory definition.
 */
package app.di3;

import address.AddressRepository;
import address2.ManageAddressViewModel;
import app.address2.AddressUpdateListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin definitions; {@code id} selects which one {@link #invoke} builds (only the manage-address view model's is in the build). */
public final class ManageAddressViewModelFactory implements Function2 {
   /**
    * Stored but never read by invoke, so every id builds the same view model.
    */
   public final int id;

   public ManageAddressViewModelFactory(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter((ParametersHolder)params, "it");
      // Two lookups run in argument order, and each call yields a new view model.
      return new ManageAddressViewModel((AddressRepository)scope.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null),
            (AddressUpdateListener)scope.get(Reflection.getOrCreateKotlinClass(AddressUpdateListener.class), null, null));
   }
}
