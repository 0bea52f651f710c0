/*
 * Calls the received emit function once with the label "BasketDiscount", failing first if that
 * function is null, and returns Unit.
 */
package app.bundle2;

import kotlin.Unit;

public final class BasketDiscountEmitter implements kotlin.jvm.functions.Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object emitArg) {
        kotlin.jvm.functions.Function1 emit = (kotlin.jvm.functions.Function1) emitArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("BasketDiscount");
        return Unit.INSTANCE;
    }
}
