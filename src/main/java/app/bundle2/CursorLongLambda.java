/*
 * Function1 with two bodies picked by lambdaId. Id 0 reads cursor column 0 as a Long, and any
 * other id subscribes a p_2$b handler to event wo.b_2.f on the plugin's a.h events.
 */
package app.bundle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ko.p_2$b;

public final class CursorLongLambda implements Function1 {
   public final int lambdaId;

   public CursorLongLambda(int lambdaId) {
      this.lambdaId = lambdaId;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.lambdaId) {
         case 0:
            O3.c_2 cursor = (O3.c_2) input;
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            Long value = cursor.getLong(0);
            // A null column makes checkNotNull throw rather than return null.
            Intrinsics.checkNotNull(value);
            return value;
         default:
            lo.b_2 plugin = (lo.b_2) input;
            Intrinsics.checkNotNullParameter(plugin, "$this$createClientPlugin");
            ((ko.f0_2) plugin.b).getClass();
            // The handler is attached to plugin.a.h; the cast of plugin.b above only checks its
            // type.
            Jo.d_2 events = plugin.a.h;
            p_2$b callback = new p_2$b(3, null);
            events.f(wo.b_2.f, callback);
            return Unit.INSTANCE;
      }
   }
}
