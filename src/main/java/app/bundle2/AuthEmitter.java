/*
 * Passes the fixed label "Auth" to the emit function it receives, after checking that function is
 * non-null, and returns Unit.
 */
package app.bundle2;

import kotlin.Unit;

public final class AuthEmitter implements kotlin.jvm.functions.Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object emitArg) {
        kotlin.jvm.functions.Function1 emit = (kotlin.jvm.functions.Function1) emitArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emit, "emit");
        emit.invoke("Auth");
        return Unit.INSTANCE;
    }
}
