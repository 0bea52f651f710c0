/*
 * Wraps a choice among parameterless static calls as a Kotlin Function0, so a call site holds only
 * an int and defers the call until invoke. Apart from the index, no state is kept. Each invoke
 * repeats the selected call and returns whatever that call returns, with no caching between
 * invocations.
 */
package app.dispatch;

import app.bb_2;
import app.l3_2;
import app.me_2;
import app.w6_2;

import com.braze.Braze;
import com.braze.location.GooglePlayLocationUtils;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ZeroArgDispatchA implements Function0 {
    /**
     * Fixed at construction. Values 0 to 9 select explicit cases, and any other value, negative or
     * 10 and above, reaches the default branch.
     */
    public final int dispatchIndex;

    public ZeroArgDispatchA(int i) {
        this.dispatchIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0:
                return BrazeGeofenceManager.q();
            case 1:
                return ((BrazeNotificationStyleFactory.Companion) null).a();
            case 2:
                return BrazeNotificationUtils.b();
            case 3:
                return bb_2.c();
            case 4:
                return l3_2.d();
            case 5:
                return me_2.b();
            case 6:
                return w6_2.f();
            case 7:
                return BrazeInAppMessageManager.C();
            case 8:
                return Braze.X();
            case 9:
                return Braze.R0();
            default:
                // Default branch. For example, indexes 10, 11 and -1 all return the result of
                // GooglePlayLocationUtils.e().
                return GooglePlayLocationUtils.e();
        }
    }
}
