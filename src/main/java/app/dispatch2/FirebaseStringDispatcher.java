/*
 * Holds a string for one of three calls, which runs later when invoke is called. The constructor's
 * selector fixes which call it is, and the call's result is returned unchanged.
 */
package app.dispatch2;

import app.p1_2;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.ui.JavascriptInterfaceBase;

public final class FirebaseStringDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;
    public final String arg;

    public FirebaseStringDispatcher(String arg, int selector) {
        this.$selector = selector;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Anything other than 0 or 1, including negatives, reaches the default.
        return switch (this.$selector) {
            case 0 -> BrazeFirebaseMessagingService.e(this.arg);
            case 1 -> p1_2.a(this.arg);
            default -> JavascriptInterfaceBase.b(this.arg);
        };
    }
}
