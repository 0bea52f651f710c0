/*
 * Maps a final selector to one of nine results, produced when invoke runs. Nothing is computed at
 * construction, and no state besides the selector is kept.
 */
package app.dispatch2;

import bazaar.tech.com.accountSettings.ui.navigation.AccountSettingsSubGraph;

import app.rc_2;

import com.braze.BrazeUser;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.ReflectionUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

public final class NoArgReflectionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;

    public NoArgReflectionDispatcher(int selector) {
        this.$selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 7 are explicit. A value of 8, and any other value, falls to the default.
        return switch (this.$selector) {
            case 0 -> BrazeNotificationUtils.P();
            case 1 -> ReflectionUtils.d();
            case 2 -> bo.app.q_2.e();
            case 3 -> rc_2.x();
            case 4 -> DefaultInAppMessageViewWrapper.p();
            case 5 -> DefaultInAppMessageViewLifecycleListener.j();
            case 6 -> AccountSettingsSubGraph.DeleteAccountGraph.createSerializer();
            // Selector 7 does no work and hands back Kotlin's Unit singleton.
            case 7 -> kotlin.Unit.INSTANCE;
            default -> BrazeUser.S();
        };
    }
}
