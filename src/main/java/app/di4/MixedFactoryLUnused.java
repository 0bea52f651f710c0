package app.di4;

import app.basket.repository.DefaultRefreshBasketRepository;
import app.db.AppDatabase;
import app.di2.AppComponent;
import app.api.BackendApi;
import app.api.SessionStore;
import address.AddressRepository;
import app.cash.sqldelight.db.SqlDriver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The kinds of MixedFactoryL that the app does not use (the kind it uses stays in MixedFactoryL). Kept out of the build.
 *
 * Koin definitions; {@code $id} selects which one {@link #invoke} builds.
 */
public final class MixedFactoryLUnused implements Function2 {
   /**
    * Selects the definition; 0 builds the refresh repository and any other value builds the
    * database.
    */
   public final int $id;

   public MixedFactoryLUnused(int id) {
      this.$id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      int id = this.$id;
      Scope scope = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      switch(id) {
      case 0:
      default: {
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         ReflectionFactory reflection;
         // SessionStore, AddressRepository and BackendApi are resolved in that order with no
         // qualifier.
         return new DefaultRefreshBasketRepository((SessionStore)scope.a(null, null, (reflection = Reflection.factory).getOrCreateKotlinClass(SessionStore.class)),
               (AddressRepository)scope.a(null, null, reflection.getOrCreateKotlinClass(AddressRepository.class)),
               (BackendApi)scope.a(null, null, reflection.getOrCreateKotlinClass(BackendApi.class)));
      }
   }
}
