/*
 * Binds a string to one of three calls, picked by the selector, so the call runs later through
 * Function0.invoke and its result comes back as an Object.
 */
package app.dispatch2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

public final class StringActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;
    public final String arg;

    public StringActionDispatcher(String arg, int selector) {
        this.$selector = selector;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Everything except 0 and 1 runs the default.
        return switch (this.$selector) {
            case 0 -> BrazeNotificationUtils.V(this.arg);
            case 1 -> BrazeActionParser.h(this.arg);
            default -> Braze.A(this.arg);
        };
    }
}
