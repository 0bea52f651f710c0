/*
 * Keeps a string and a selector so that one of three calls on that string runs when invoke is
 * called, with its result returned as an Object.
 */
package app.dispatch2;

import app.p5_2;

import com.braze.BrazeUser;
import com.braze.push.BrazeFirebaseMessagingService;

public final class StringUserPayloadDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;
    public final String arg;

    public StringUserPayloadDispatcher(String arg, int selector) {
        this.$selector = selector;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 are matched. Other values use the default.
        return switch (this.$selector) {
            case 0 -> BrazeFirebaseMessagingService.Companion.i(this.arg);
            case 1 -> p5_2.a(this.arg);
            default -> BrazeUser.t(this.arg);
        };
    }
}
