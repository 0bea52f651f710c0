/*
 * Defers one of four calls on a stored string until invoke. The constructor's selector chooses the
 * call, and the call's result is passed back.
 */
package app.dispatch2;

import app.fe_2;

import com.braze.BrazeUser;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.ui.JavascriptInterfaceBase;

public final class StringUserDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;
    public final String arg;

    public StringUserDispatcher(String arg, int selector) {
        this.$selector = selector;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 2 are explicit. All other values, including negatives, run the default.
        return switch (this.$selector) {
            case 0 -> BrazeFirebaseMessagingService.c(this.arg);
            case 1 -> fe_2.c(this.arg);
            case 2 -> JavascriptInterfaceBase.c(this.arg);
            default -> BrazeUser.d(this.arg);
        };
    }
}
