/*
 * Holds only a selector that chooses among seven no-argument calls, runs the chosen one on every
 * invoke and returns its result.
 */
package app.dispatch2;

import app.l1_2;
import app.m6_2;
import app.y4_2;

import com.braze.BrazeUser;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;

public final class NoArgUserDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;

    public NoArgUserDispatcher(int selector) {
        this.$selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Values 0 to 5 select their own call. Any other int, 6 included, runs the default.
        return switch (this.$selector) {
            case 0 -> BrazeNotificationUtils.U();
            case 1 -> l1_2.a();
            case 2 -> m6_2.e();
            case 3 -> y4_2.a();
            case 4 -> BrazeInAppMessageManager.s();
            case 5 -> DefaultInAppMessageHtmlViewFactory.a();
            default -> BrazeUser.q();
        };
    }
}
