package app.bundle2;

import core.Unit;
import functions.Function1;
import jvm.Intrinsics;

/**
 * Calls emit once with "Item" and returns Unit. A null emit fails the check.
 */
public final class ItemEmitter implements Function1 {
    @Override // functions.Function1
    public final Object invoke(Object p0) {
        Function1 emit = (Function1) p0;
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("Item");
        return Unit.INSTANCE;
    }
}
