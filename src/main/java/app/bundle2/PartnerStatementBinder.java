/*
 * Holds a partner id, a customer channel and a zone id and, when invoked on a statement, binds
 * them as strings to parameters 0, 1 and 2 in that order.
 */
package app.bundle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PartnerStatementBinder implements Function1 {
   public final String partnerId;
   public final String customerChannel;
   public final String zoneId;

   public PartnerStatementBinder(String partnerId, String customerChannel, String zoneId) {
      this.partnerId = partnerId;
      this.customerChannel = customerChannel;
      this.zoneId = zoneId;
   }

   @Override
   public final Object invoke(Object input) {
      O3.e_2 statement = (O3.e_2) input;
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      // Indexes start at 0, so the statement's query must list these three values in the same
      // order.
      statement.bindString(0, this.partnerId);
      statement.bindString(1, this.customerChannel);
      statement.bindString(2, this.zoneId);
      return Unit.INSTANCE;
   }
}
