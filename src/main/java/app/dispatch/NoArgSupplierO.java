/*
 * Defers one of twelve no-argument results behind Function0. A selector fixed at construction
 * picks the branch, and invoke runs that branch each time it is called and returns the result
 * unchanged.
 */
package app.dispatch;

import app.b4_2;
import app.mc_2;
import app.w6_2;

import com.braze.Braze;
import com.braze.location.GooglePlayLocationUtils;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.support.ValidationUtils;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class NoArgSupplierO implements Function0 {
    /**
     * Cases cover 0 to 10; any other value, including negatives, reaches the default.
     */
    public final int selector;


	public NoArgSupplierO(int selector) {
        this.selector = selector;
    }


	@Override
	public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BrazeGeofenceManager.s();
            case 1:
                return ((BrazeNotificationStyleFactory.Companion) null).d();
            case 2:
                return com.braze.push.BrazeNotificationUtils.s();
            case 3:
                return ValidationUtils.d();
            case 4:
                return b4_2.a();
            case 5:
                return mc_2.k();
            case 6:
                return bo.app.q_2.j();
            case 7:
                return w6_2.d();
            case 8:
                return com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper.e();
            case 9:
                return BackgroundInAppMessagePreparer.e();
            case 10:
                return Braze.B();
            // Reached for selector 11 and every other value outside 0 to 10; the result of
            // GooglePlayLocationUtils.B is returned.
            default:
                return GooglePlayLocationUtils.B();
        }
	}
}
