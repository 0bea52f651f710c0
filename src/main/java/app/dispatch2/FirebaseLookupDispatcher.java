/*
 * Stores a string and a selector so that one of four lookups on that string can run later through
 * Function0.invoke, returning the lookup's result as an Object.
 */
package app.dispatch2;

import app.fe_2;
import app.r1_2;

import com.braze.Braze;
import com.braze.push.BrazeFirebaseMessagingService;

public final class FirebaseLookupDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;
    public final String arg;

    public FirebaseLookupDispatcher(String arg, int selector) {
        this.$selector = selector;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 to 2 are matched. A value of 3, and every other value, runs the default.
        return switch (this.$selector) {
            case 0 -> BrazeFirebaseMessagingService.Companion.l(this.arg);
            case 1 -> fe_2.b(this.arg);
            case 2 -> r1_2.a(this.arg);
            default -> Braze.o1(this.arg);
        };
    }
}
