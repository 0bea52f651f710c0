/*
 * Function1 with two bodies picked by lambdaId. Id 0 passes "Bundle" to an emit callback, and any
 * other id maps a non-null User to its userId.
 */
package app.bundle2;

import app.deeplink.model.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BundleValueLambda implements Function1 {
   public final int lambdaId;

   public BundleValueLambda(int lambdaId) {
      this.lambdaId = lambdaId;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.lambdaId) {
         case 0:
            Function1 emit = (Function1) input;
            Intrinsics.checkNotNullParameter(emit, "emit");
            emit.invoke("Bundle");
            return Unit.INSTANCE;
         // Any id other than 0 reaches this branch, so ids are not validated.
         default:
            User user = (User) input;
            Intrinsics.checkNotNullParameter(user, "it");
            return user.userId;
      }
   }
}
