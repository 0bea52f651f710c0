package app.bundle2;

import kotlin.Unit;

/**
 * Reports the single tag "User" to the emit callback it receives.
 */
public final class UserEmitter implements kotlin.jvm.functions.Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "emit");
        function1.invoke("User");
        return Unit.INSTANCE;
    }
}
