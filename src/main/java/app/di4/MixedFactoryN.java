/*
 * Produces one of three objects from a Koin scope, selected by the id fixed at construction: a
 * DefaultBasketRepository, a DefaultUpdateProfilePictureUseCase or a
 * DefaultUnauthorizedGatewayService. Each branch null-checks the scope and the parameter holder,
 * then pulls every constructor argument from the scope. The parameters are never read further.
 */
package app.di4;

import account.profilepicture.DefaultUpdateProfilePictureUseCase;
import app.api.SessionStore;
import app.basket.local.BasketDataSource;
import app.basket.repository.DefaultBasketRepository;
import app.network.DefaultUnauthorizedGatewayService;
import app.product2.PromoRepository;
import app.profile.ProfilePictureRepository;
import co.touchlab.kermit.Logger;
import mapper.BundleMapperFactory;
import promo.BundleDataSource;
import network.connectivity.ConnectivityStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/** Koin definitions; {@code id} selects which one {@link #invoke} builds.
 */
public final class MixedFactoryN implements Function2 {
   /**
    * Ids 0 and 1 have their own branches; 2, -1 or any other value builds the gateway service.
    */
   public final int id;

   public MixedFactoryN(int id) {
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
         // Five dependencies are resolved in constructor order with no qualifier; any missing
         // definition makes the call fail before construction.
         return new DefaultBasketRepository((PromoRepository)scope.get(Reflection.getOrCreateKotlinClass(PromoRepository.class), null, null),
               (BasketDataSource)scope.get(Reflection.getOrCreateKotlinClass(BasketDataSource.class), null, null),
               (BundleDataSource)scope.get(Reflection.getOrCreateKotlinClass(BundleDataSource.class), null, null),
               (BundleMapperFactory)scope.get(Reflection.getOrCreateKotlinClass(BundleMapperFactory.class), null, null),
               (Logger)scope.get(Reflection.getOrCreateKotlinClass(Logger.class), null, null));
      }
      case 1: {
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         // SessionStore is resolved before ProfilePictureRepository, in the constructor's
         // parameter order.
         return new DefaultUpdateProfilePictureUseCase((SessionStore)scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null),
               (ProfilePictureRepository)scope.get(Reflection.getOrCreateKotlinClass(ProfilePictureRepository.class), null, null));
      }
      default:
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         // Unlike the other lookups, ConnectivityStore is requested under the qualifier identity,
         // so it resolves to the definition bound to that name, which is separate from one bound
         // under bff.
         return new DefaultUnauthorizedGatewayService((ConnectivityStore)scope.get(Reflection.getOrCreateKotlinClass(ConnectivityStore.class), new StringQualifier("identity"), null));
      }
   }
}
