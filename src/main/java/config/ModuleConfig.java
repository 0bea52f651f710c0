/*
 * Supplies Koin with the function that creates the address local data source.
 */
package config;

import app.address.DefaultAddressLocalDataSource;
import app.di2.AppComponent;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/** Koin definition of the address module's local data source, over the SQLDelight database. */
public final class ModuleConfig implements Function2 {
   @Override
   public final Object invoke(Object receiver, Object params) {
      // Koin passes the definition's scope as the receiver and its parameters as the second
      // argument; the parameters are only null-checked, never read.
      Scope scope = (Scope)receiver;
      Intrinsics.checkNotNullParameter(scope, "$this$single");
      Intrinsics.checkNotNullParameter((ParametersHolder)params, "it");
      // Throws if the scope has no definition for AppComponent.
      return new DefaultAddressLocalDataSource((AppComponent)scope.get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null));
   }
}
