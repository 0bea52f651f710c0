/*
 * Passes the fixed name "Item" to the supplied emit callback and returns Unit. A null callback
 * fails the parameter check first.
 */
package app.bundle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemEmitter implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object emitArg) {
        Function1 emit = (Function1) emitArg;
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("Item");
        return Unit.INSTANCE;
    }
}
