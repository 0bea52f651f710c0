/*
 * Binds a string to one of three calls, one per selector value, makes that call on each invoke and
 * returns its result.
 */
package app.dispatch2;

import com.braze.BrazeUser;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.JsonUtils;

public final class UserOrJsonStringDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;
    public final String arg;

    public UserOrJsonStringDispatcher(String arg, int selector) {
        this.$selector = selector;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 have their own case. Every other value runs the default.
        return switch (this.$selector) {
            case 0 -> BrazeNotificationUtils.J(this.arg);
            case 1 -> JsonUtils.d(this.arg);
            default -> BrazeUser.B(this.arg);
        };
    }
}
