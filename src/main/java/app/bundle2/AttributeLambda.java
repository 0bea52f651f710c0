/*
 * One Function1 that runs one of three bodies, picked by the lambdaId set at construction. Id 0
 * hands "ProductAttribute" to an emit callback, id 1 maps a non-null name through Fo.w_2.a, and
 * any other id registers two handlers on a client plugin.
 */
package app.bundle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ko.e_2$a;
import ko.e_2$b;

public final class AttributeLambda implements Function1 {
   public final int lambdaId;

   public AttributeLambda(int lambdaId) {
      this.lambdaId = lambdaId;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.lambdaId) {
         case 0:
            Function1 emit = (Function1) input;
            Intrinsics.checkNotNullParameter(emit, "emit");
            emit.invoke("ProductAttribute");
            return Unit.INSTANCE;
         case 1:
            String name = (String) input;
            Intrinsics.checkNotNullParameter(name, "$this$DelegatingMutableSet");
            return Fo.w_2.a(name);
         // Every id other than 0 and 1 ends up here, so an unexpected id is treated as the plugin
         // case.
         default:
            lo.b_2 plugin = (lo.b_2) input;
            Intrinsics.checkNotNullParameter(plugin, "$this$createClientPlugin");
            plugin.a(ko.d_2.a, new e_2$a(3, null));
            plugin.a(ko.b_2.a, new e_2$b(2, null));
            return Unit.INSTANCE;
      }
   }
}
