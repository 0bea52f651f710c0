package app.di4;

import app.guest.usecase.DefaultCheckUserLoginStatus;
import app.api.SessionStore;
import address.AddressRepository;
import eligibility.data.EligibilityRepository;
import address2.UpdateAddressViewModel;
import app.address2.AddressUpdateListener;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin definitions; {@code $id} selects which one {@link #invoke} builds.
 *
 * The kinds of MixedFactoryD that the app does not use (the kind it uses stays in MixedFactoryD). Kept out of the build.
 */
public final class MixedFactoryDUnused implements Function2 {
   /**
    * Selects the definition; values other than 0 and 1 build an UpdateAddressViewModel.
    */
   public final int $id;

   public MixedFactoryDUnused(int id) {
      this.$id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      int id = this.$id;
      Scope scope = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      switch(id) {
      case 1:
      default: {
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         ReflectionFactory reflection;
         // Resolves SessionStore, AddressRepository and EligibilityRepository in that order, each
         // by class with no qualifier; any missing one fails the whole build.
         return new DefaultCheckUserLoginStatus((SessionStore)scope.a(null, null, (reflection = Reflection.factory).getOrCreateKotlinClass(SessionStore.class)),
               (AddressRepository)scope.a(null, null, reflection.getOrCreateKotlinClass(AddressRepository.class)),
               (EligibilityRepository)scope.a(null, null, reflection.getOrCreateKotlinClass(EligibilityRepository.class)));
      }
   }
}
