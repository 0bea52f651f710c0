/*
 * Wraps three calls on one string behind Function0. The selector fixed at construction decides
 * which call invoke makes, and the result is returned as is.
 */
package app.dispatch2;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

public final class StringJavascriptDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;
    public final String arg;

    public StringJavascriptDispatcher(String arg, int selector) {
        this.$selector = selector;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any value but 0 or 1 falls to the default.
        return switch (this.$selector) {
            case 0 -> BrazeFirebaseMessagingService.Companion.e(this.arg);
            case 1 -> UserJavascriptInterfaceBase.x(this.arg);
            default -> BrazeActionParser.d(this.arg);
        };
    }
}
