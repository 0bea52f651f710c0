/*
 * Holds a record's partner id, customer channel, expiry and zone id, and binds them to a statement
 * at indexes 0 to 3.
 */
package app.bundle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecordStatementBinder implements Function1 {
   public final String partnerId;
   public final String customerChannel;
   public final long expiresAt;
   public final String zoneId;

   /**
    * The constructor takes expiresAt first, which is not the order in which the values are bound.
    */
   public RecordStatementBinder(long expiresAt, String partnerId, String customerChannel, String zoneId) {
      this.partnerId = partnerId;
      this.customerChannel = customerChannel;
      this.expiresAt = expiresAt;
      this.zoneId = zoneId;
   }

   @Override
   public final Object invoke(Object input) {
      O3.e_2 statement = (O3.e_2) input;
      Intrinsics.checkNotNullParameter(statement, "$this$execute");
      statement.bindString(0, this.partnerId);
      statement.bindString(1, this.customerChannel);
      // The expiry is bound through c rather than bindString, at index 2 between the channel and
      // the zone.
      statement.c(2, this.expiresAt);
      statement.bindString(3, this.zoneId);
      return Unit.INSTANCE;
   }
}
