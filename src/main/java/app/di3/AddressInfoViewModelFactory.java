/*
 * Builds an AddressInfoViewModel from three dependencies looked up by class, for use as a Koin
 * factory definition. The constructor's id is stored, but invoke never reads it, so every id
 * yields the same kind of object.
 */
package app.di3;

import address.AddressRepository;
import address2.AddressInfoViewModel;
import order.detail.DateFormatter;
import order.detail.DeliveryTimeSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin definitions; {@code id} selects which one {@link #invoke} builds (only the address info view model's is in the build). */
public final class AddressInfoViewModelFactory implements Function2 {
   public final int id;

   public AddressInfoViewModelFactory(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      Scope scope = (Scope)receiver;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      // The parameters are null-checked only; nothing in them reaches the view model.
      Intrinsics.checkNotNullParameter((ParametersHolder)params, "it");
      // AddressRepository, DeliveryTimeSource and DateFormatter are looked up in argument order,
      // and a missing definition for any of them stops construction.
      return new AddressInfoViewModel((AddressRepository)scope.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null),
            (DeliveryTimeSource)scope.get(Reflection.getOrCreateKotlinClass(DeliveryTimeSource.class), null, null),
            (DateFormatter)scope.get(Reflection.getOrCreateKotlinClass(DateFormatter.class), null, null));
   }
}
