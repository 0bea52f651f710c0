/*
 * Passes the fixed name "Bundle" to the emit callback it receives and returns Unit; a null emit
 * throws first.
 */
package app.bundle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BundleEmitter implements Function1 {
   @Override
   public final Object invoke(Object input) {
      Function1 emit = (Function1) input;
      Intrinsics.checkNotNullParameter(emit, "emit");
      emit.invoke("Bundle");
      return Unit.INSTANCE;
   }
}
