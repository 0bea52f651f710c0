package app.di4;

import account.profilepicture.DefaultUpdateProfilePictureUseCase;
import app.api.SessionStore;
import app.basket.local.BasketDataSource;
import app.basket.repository.BasketRepositoryImpl;
import app.network.DefaultUnauthorizedGatewayService;
import app.product2.ProductBasketRepository;
import app.product2.PromoRepository;
import app.config.BasketConfig;
import app.bundle.BundleMapperFactory;
import app.profile.ProfilePictureRepository;
import network.connectivity.ConnectivityStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/** Koin definitions; {@code $id} selects which one {@link #invoke} builds. */
public final class MixedFactoryN implements Function2 {
   /**
    * Selects the definition; 0 and 1 are matched exactly and any other value builds the
    * unauthorized gateway service.
    */
   public final int $id;

   public MixedFactoryN(int id) {
      this.$id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      int id = this.$id;
      Scope scope = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      switch(id) {
      case 0: {
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         ReflectionFactory reflection;
         // Five dependencies in constructor order, all unqualified; a missing one stops the
         // repository from being built.
         return new BasketRepositoryImpl((PromoRepository)scope.a(null, null, (reflection = Reflection.factory).getOrCreateKotlinClass(PromoRepository.class)),
               (BasketDataSource)scope.a(null, null, reflection.getOrCreateKotlinClass(BasketDataSource.class)),
               (ProductBasketRepository)scope.a(null, null, reflection.getOrCreateKotlinClass(ProductBasketRepository.class)),
               (BundleMapperFactory)scope.a(null, null, reflection.getOrCreateKotlinClass(BundleMapperFactory.class)),
               (BasketConfig)scope.a(null, null, reflection.getOrCreateKotlinClass(BasketConfig.class)));
      }
      case 1: {
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         ReflectionFactory reflection;
         // SessionStore first, then ProfilePictureRepository, matching the constructor's parameter
         // order.
         return new DefaultUpdateProfilePictureUseCase((SessionStore)scope.a(null, null, (reflection = Reflection.factory).getOrCreateKotlinClass(SessionStore.class)),
               (ProfilePictureRepository)scope.a(null, null, reflection.getOrCreateKotlinClass(ProfilePictureRepository.class)));
      }
      default:
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         // Uses the ConnectivityStore registered under the "identity" qualifier, which is a
         // separate lookup from the "bff" store used for the catalog source.
         return new DefaultUnauthorizedGatewayService((ConnectivityStore)scope.a(null, new StringQualifier("identity"), Reflection.getOrCreateKotlinClass(ConnectivityStore.class)));
      }
   }
}
