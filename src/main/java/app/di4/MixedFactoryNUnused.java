package app.di4;

import account.profilepicture.DefaultUpdateProfilePictureUseCase;
import app.api.SessionStore;
import app.network.DefaultUnauthorizedGatewayService;
import app.profile.ProfilePictureRepository;
import network.connectivity.ConnectivityStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

/**
 * The kinds of MixedFactoryN that the app does not use (the kind it uses stays in MixedFactoryN). Kept out of the build.
 *
 * Koin definitions; {@code $id} selects which one {@link #invoke} builds.
 */
public final class MixedFactoryNUnused implements Function2 {
   /**
    * Selects the definition; 0 and 1 are matched exactly and any other value builds the
    * unauthorized gateway service.
    */
   public final int $id;

   public MixedFactoryNUnused(int id) {
      this.$id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      int id = this.$id;
      Scope scope = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      switch(id) {
      case 1: {
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         ReflectionFactory reflection;
         // SessionStore first, then ProfilePictureRepository, matching the constructor's parameter
         // order.
         return new DefaultUpdateProfilePictureUseCase((SessionStore)scope.a(null, null, (reflection = Reflection.factory).getOrCreateKotlinClass(SessionStore.class)),
               (ProfilePictureRepository)scope.a(null, null, reflection.getOrCreateKotlinClass(ProfilePictureRepository.class)));
      }
   }
}
