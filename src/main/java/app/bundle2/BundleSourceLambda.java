/*
 * Function1 with four bodies picked by lambdaId. Id 0 emits "Bundle", id 1 only null-checks a
 * BundleModel and returns Unit, id 2 looks up a serializer for a class, and any other id returns
 * the string form of an item's field a.
 */
package app.bundle2;

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BundleSourceLambda implements Function1 {
   public final int lambdaId;

   public BundleSourceLambda(int lambdaId) {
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
         case 1:
            Intrinsics.checkNotNullParameter((BundleModel) input, "it");
            return Unit.INSTANCE;
         case 2:
            xp.d_2 kClass = (xp.d_2) input;
            Intrinsics.checkNotNullParameter(kClass, "it");
            gr.b_2 serializer = B1.q_2.C(kClass);
            // When B1.q_2.C finds no serializer but kr.q0_2.c accepts the class, a gr.d_2 is built
            // for it. Otherwise the result stays null, so callers must handle a null return.
            if (serializer == null && kr.q0_2.c(kClass)) {
               serializer = new gr.d_2<>(kClass);
            }

            return serializer;
         default:
            oo.a_2.a_3 item = (oo.a_2.a_3) input;
            Intrinsics.checkNotNullParameter(item, "it");
            return item.a.toString();
      }
   }
}
