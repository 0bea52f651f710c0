/*
 * Binds a string to one of three calls, chosen by the selector, so the call can be handed around
 * as a Function0 and run on invoke.
 */
package app.dispatch2;

import app.m4_2;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.ui.UserJavascriptInterfaceBase;

public final class FirebaseUserStringDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;
    public final String arg;

    public FirebaseUserStringDispatcher(String arg, int selector) {
        this.$selector = selector;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values other than 0 and 1 all fall to the default branch, so no selector value is
        // rejected here.
        return switch (this.$selector) {
            case 0 -> BrazeFirebaseMessagingService.Companion.c(this.arg);
            case 1 -> m4_2.a(this.arg);
            default -> UserJavascriptInterfaceBase.q(this.arg);
        };
    }
}
