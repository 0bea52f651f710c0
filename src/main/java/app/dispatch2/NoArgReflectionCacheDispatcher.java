/*
 * Runs one of seven no-argument calls on invoke, picked by a selector fixed at construction, and
 * returns the result as an Object.
 */
package app.dispatch2;

import app.l1_2;
import app.ma_2;

import com.braze.push.BrazeNotificationUtils;
import com.braze.support.ReflectionUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

public final class NoArgReflectionCacheDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;

    public NoArgReflectionCacheDispatcher(int selector) {
        this.$selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 to 5 match. Everything else runs the default.
        return switch (this.$selector) {
            case 0 -> BrazeNotificationUtils.u();
            case 1 -> ReflectionUtils.c();
            case 2 -> l1_2.F();
            case 3 -> ma_2.b();
            // The argument is a fixed string literal rather than stored state, so this branch
            // passes the same input on every invoke.
            case 4 -> bo.app.z0_2.q("feed_displayed");
            case 5 -> DefaultInAppMessageViewWrapper.j();
            default -> DefaultInAppMessageWebViewClientListener.c();
        };
    }
}
