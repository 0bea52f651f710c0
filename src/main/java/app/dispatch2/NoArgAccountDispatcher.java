/*
 * Picks one of eleven calls that take no argument and runs it on each invoke, returning its result
 * as an Object. The selector is the only state and it is final, so one instance repeats the same
 * call every time. Separate instances are needed to reach different calls.
 */
package app.dispatch2;

import bazaar.tech.com.accountSettings.ui.navigation.AccountDestination;

import app.a6_2;
import app.de_2;
import app.l1_2;
import app.w1_2;

import com.braze.Braze;
import com.braze.location.BrazeInternalLocationApi;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.actions.brazeactions.steps.BaseBrazeActionStep$Companion$runOnUser$1;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

public final class NoArgAccountDispatcher implements kotlin.jvm.functions.Function0 {
    public final int $selector;

    public NoArgAccountDispatcher(int selector) {
        this.$selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 to 9 are explicit. A value of 10, -1 or anything larger runs the default.
        return switch (this.$selector) {
            case 0 -> BrazeNotificationUtils.t();
            case 1 -> a6_2.n();
            case 2 -> de_2.k();
            case 3 -> l1_2.o();
            case 4 -> w1_2.j();
            case 5 -> BaseBrazeActionStep$Companion$runOnUser$1.a();
            case 6 -> DefaultInAppMessageViewLifecycleListener.l();
            case 7 -> AccountDestination.DeleteAccountStep1.createSerializer();
            case 8 -> Braze.F0();
            case 9 -> Braze.W();
            default -> BrazeInternalLocationApi.j();
        };
    }
}
