/*
 * Builds a PartnerChannel2 from three strings, taken in the order partnerId, customerChannel,
 * zoneId, through the three-argument method d; any null argument throws before construction.
 */
package app.bundle2;

import app.model.PartnerChannel2;
import kotlin.jvm.internal.Intrinsics;

public final class PartnerIdFactory implements pp.q_2 {
   @Override
   public final Object d(Object first, Object second, Object third) {
      String partnerId = (String) first;
      String customerChannel = (String) second;
      String zoneId = (String) third;
      Intrinsics.checkNotNullParameter(partnerId, "partnerId");
      Intrinsics.checkNotNullParameter(customerChannel, "customerChannel");
      Intrinsics.checkNotNullParameter(zoneId, "zoneId");
      return new PartnerChannel2(partnerId, customerChannel, zoneId);
   }
}
