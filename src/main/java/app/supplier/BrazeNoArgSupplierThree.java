/*
 * Wraps one of twelve no-argument static calls as a Function0 that can be stored and run later.
 * The int passed at construction selects the call, and invoke hands back whatever that call
 * returns.
 */
package app.supplier;

import app.a6_2;
import app.de_2;
import app.g9_2;
import app.m6_2;
import app.p5_2;
import app.ra_2;
import app.y5_2;

import com.braze.BrazeUser;
import com.braze.models.cards.Card;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.jvm.functions.Function0;

public final class BrazeNoArgSupplierThree implements Function0 {
    /**
     * Values 0 to 10 each map to their own case, and any other value, including negatives, falls
     * through to the default branch.
     */
    public final int variant;

    public BrazeNoArgSupplierThree(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Card.b();
            case 1:
                // This call goes through the Companion object of the messaging service class
                // instead of a static method on the class itself.
                return BrazeFirebaseMessagingService.Companion.j();
            case 2:
                return PermissionUtils.j();
            case 3:
                return a6_2.J();
            case 4:
                return de_2.e();
            case 5:
                return g9_2.a();
            case 6:
                return m6_2.b();
            case 7:
                return p5_2.d();
            case 8:
                return ra_2.a();
            case 9:
                return y5_2.d();
            case 10:
                return DefaultInAppMessageViewLifecycleListener.a();
            // Covers variant 11 and any value outside 0 to 10.
            default:
                return BrazeUser.o();
        }
    }
}
