/*
 * Builds a DefaultRefreshBasketRepository or an AppDatabase from a Koin scope, picked by the id
 * set at construction. After null-checking the scope and parameters, each branch resolves what it
 * needs by class with no qualifier. The database branch takes an SqlDriver from the scope, so that
 * definition must be resolvable when this runs.
 */
package app.di4;

import app.basket.repository.DefaultRefreshBasketRepository;
import app.db.AppDatabase;
import app.api.BazaarApi;
import app.api.SessionStore;
import address.AddressRepository;
import app.di2.AppComponent;
import app.cash.sqldelight.db.SqlDriver;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin definitions; {@code id} selects which one {@link #invoke} builds.
 */
public final class MixedFactoryL implements Function2 {
   /**
    * 0 builds the repository; any other value, for example 2, builds the database.
    */
   public final int id;

   public MixedFactoryL(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      int id = this.id;
      Scope scope = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      switch(id) {
      case 0:
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         // SessionStore, AddressRepository and BazaarApi are resolved in that order with no
         // qualifier.
         return new DefaultRefreshBasketRepository((SessionStore)scope.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null),
               (AddressRepository)scope.get(Reflection.getOrCreateKotlinClass(AddressRepository.class), null, null),
               (BazaarApi)scope.get(Reflection.getOrCreateKotlinClass(BazaarApi.class), null, null));
      default: {
         // Only the label differs from the factory branch, changing the message thrown on a null
         // scope.
         Intrinsics.checkNotNullParameter(scope, "$this$single");
         Intrinsics.checkNotNullParameter(it, "it");
         SqlDriver driver = (SqlDriver)scope.get(Reflection.getOrCreateKotlinClass(SqlDriver.class), null, null);
         // only the class lookup remains; no AppComponent instance is resolved
         Reflection.getOrCreateKotlinClass(AppComponent.class);
         // The driver fetched above is the only argument the database receives.
         return new AppDatabase(driver);
      }
      }
   }
}
