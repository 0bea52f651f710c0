/*
 * Wraps eleven no-argument calls behind Function0, one per selector value, so the chosen call runs
 * only when invoke is called and not at construction. The instance holds nothing but the final
 * selector, so repeated invokes repeat the same call and return whatever it returns.
 */
package app.dispatch2;

import app.a6_2;
import app.g6_2;
import app.m4_2;
import app.y4_2;

import com.braze.Braze;
import com.braze.configuration.RuntimeAppConfigurationProvider;
import com.braze.location.BrazeActionReceiver;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.contentcards.managers.BrazeContentCardsManager;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class NoArgFirebaseDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;

    public NoArgFirebaseDispatcher(int selector) {
        this.$selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 to 9 each name a branch. Any other value, such as 10 or -5, runs the default
        // call.
        return switch (this.$selector) {
            case 0 -> BrazeFirebaseMessagingService.Companion.d();
            case 1 -> BrazeNotificationUtils.p0();
            case 2 -> a6_2.Q();
            case 3 -> g6_2.a();
            case 4 -> m4_2.e();
            case 5 -> y4_2.c();
            case 6 -> BrazeContentCardsManager.a();
            case 7 -> BrazeInAppMessageManager.K();
            case 8 -> Braze.K();
            case 9 -> RuntimeAppConfigurationProvider.b();
            default -> BrazeActionReceiver.ActionReceiver.c();
        };
    }
}
