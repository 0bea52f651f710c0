/*
 * Builds one of four objects, chosen by the id fixed at construction, each time Koin calls invoke
 * with a Scope and a ParametersHolder. Each branch first null-checks both arguments. It then pulls
 * every constructor dependency from the scope by class with no qualifier, so a type with no
 * definition makes scope.get fail before anything is built. The parameters are never read beyond
 * that check.
 */
package app.di4;

import analytics6.AnalyticsTracker;
import app.location.analytics.LocationPermissionAnalytics;
import app.basket.DefaultAddOrUpdateBasketItemUseCase;
import app.basket.repository.BasketRepository;
import app.basket.local.BasketStorage;
import app.di2.AppComponent;
import app.guest.usecase.GetAddressByLatLngUseCase;
import address2.ModifyAddressViewModel;
import basket.analytics.BasketAnalytics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin definitions; {@code id} selects which one {@link #invoke} builds.
 *
 * All kinds are here (the app creates each of them).
 */
public final class MixedFactoryC implements Function2 {
   /**
    * Fixed per instance: 0, 1 and 2 pick their own branch, and any other value, for example 3 or
    * -1, builds a BasketStorage.
    */
   public final int id;

   public MixedFactoryC(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      int id = this.id;
      Scope scope = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      switch(id) {
      case 0: {
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         // BasketRepository is resolved before BasketAnalytics, in the constructor's argument
         // order.
         return new DefaultAddOrUpdateBasketItemUseCase((BasketRepository)scope.get(Reflection.getOrCreateKotlinClass(BasketRepository.class), null, null),
               (BasketAnalytics)scope.get(Reflection.getOrCreateKotlinClass(BasketAnalytics.class), null, null));
      }
      case 1:
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         return new LocationPermissionAnalytics((AnalyticsTracker)scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null));
      case 2:
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         return new ModifyAddressViewModel((GetAddressByLatLngUseCase)scope.get(Reflection.getOrCreateKotlinClass(GetAddressByLatLngUseCase.class), null, null));
      default:
         // The check label differs from the other branches, which changes only the message of the
         // exception thrown on a null scope.
         Intrinsics.checkNotNullParameter(scope, "$this$single");
         Intrinsics.checkNotNullParameter(it, "it");
         return new BasketStorage((AppComponent)scope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null));
      }
   }
}
