/*
 * Koin definition lambda that builds a ProductImageRepository over a ProductGateway taken from the
 * scope. The id given at construction is copied into a local and switched on. The switch has only
 * a default branch, so every id leads to the same repository.
 */
package app.di4;

import app.address.AddressLocalDataSource;
import app.address.remote.AddressGateway;
import app.product.ProductGateway;
import app.product2.ProductImageRepository;
import address.UserAddressesRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin definitions; {@code $id} selects which one {@link #invoke} builds.
 *
 * The kinds of MixedFactoryA that the app does not use (the kind it uses stays in MixedFactoryA). Kept out of the build.
 */
public final class MixedFactoryAUnused implements Function2 {
   /**
    * Fixed at construction; it is the only thing that tells one instance of this class from
    * another, so each registered definition needs its own id.
    */
   public final int $id;

   /**
    * Stores the id as given, with no check on its range.
    */
   public MixedFactoryAUnused(int id) {
      this.$id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object params) {
      int id = this.$id;
      Scope scope = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)params;
      // Ids 0 and 1 are matched exactly and every other value, negative or large, falls to the
      // last branch, so an unexpected id builds a ProductImageRepository rather than failing.
      switch(id) {
      // Every id lands here, 0 and 1 included, since no case label comes before default.
      default:
         Intrinsics.checkNotNullParameter(scope, "$this$factory");
         Intrinsics.checkNotNullParameter(it, "it");
         // The gateway comes from the scope's method a, called with two nulls and the
         // ProductGateway class; a new repository is returned on each call.
         return new ProductImageRepository((ProductGateway)scope.a(null, null, Reflection.getOrCreateKotlinClass(ProductGateway.class)));
      }
   }
}
