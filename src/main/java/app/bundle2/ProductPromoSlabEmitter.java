/*
 * Checks that the emit callback it receives is non-null, then emits the single name
 * "ProductPromoSlab" through it.
 */
package app.bundle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductPromoSlabEmitter implements Function1 {
    @Override
    public final Object invoke(Object emitArg) {
        Function1 emit = (Function1) emitArg;
        Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("ProductPromoSlab");
        return Unit.INSTANCE;
    }
}
