/*
 * Defers one of two calls on a stored string behind Kotlin's Function0. The selector passed to the
 * constructor decides which call each invoke makes.
 */
package app.dispatch2;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.ui.JavascriptInterfaceBase;

public final class FirebaseJsStringDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;
    public final String arg;

    public FirebaseJsStringDispatcher(String arg, int selector) {
        this.$selector = selector;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 picks the first call. A value of 1, -1 or anything else takes the default.
        return switch (this.$selector) {
            case 0 -> BrazeFirebaseMessagingService.d(this.arg);
            default -> JavascriptInterfaceBase.a(this.arg);
        };
    }
}
