/*
 * Function1 picking a body by lambdaId. Id 0 emits "PartnerChannel", and any other id turns a map
 * entry into an Fo.m_2 pair.
 */
package app.bundle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class EntryPairMapper implements Function1 {
   public final int lambdaId;

   public EntryPairMapper(int lambdaId) {
      this.lambdaId = lambdaId;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.lambdaId) {
         case 0:
            Function1 emit = (Function1) input;
            Intrinsics.checkNotNullParameter(emit, "emit");
            emit.invoke("PartnerChannel");
            return Unit.INSTANCE;
         default:
            Map.Entry entry = (Map.Entry) input;
            Intrinsics.checkNotNullParameter(entry, "$this$DelegatingMutableSet");
            // The key must be an Fo.i_2, and its field a takes the key's place in the pair, while
            // the value is kept as it is.
            return new Fo.m_2<>(((Fo.i_2) entry.getKey()).a, entry.getValue());
      }
   }
}
