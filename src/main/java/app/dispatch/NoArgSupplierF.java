/*
 * Defers one of nineteen no-argument results behind Function0. The selector given to the
 * constructor is the only state; each invoke switches on it, runs the matching call and returns
 * the result unchanged. Results are not cached, so a call runs once per invoke.
 */
package app.dispatch;

import app.a6_2;
import app.f6_2;
import app.l5;
import app.oe_2;
import app.q6_2;
import app.u4_2;
import app.x4_2;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class NoArgSupplierF implements Function0 {
    /**
     * Cases cover 0 to 17; any other value falls to the default.
     */
    public final int selector;


	public NoArgSupplierF(int selector) {
        this.selector = selector;
    }


	@Override
	public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ((BrazeGeofenceManager.Companion) null).h();
            case 1:
                return com.braze.models.inappmessage.InAppMessageImmersiveBase.n();
            case 2:
                return com.braze.push.BrazeNotificationUtils.a();
            case 3:
                return BrazePushReceiver.Companion.q();
            case 4:
                return com.braze.support.c_2.b();
            case 5:
                return a6_2.V();
            case 6:
                return bo.app.d_2.b();
            case 7:
                return f6_2.b();
            case 8:
                return l5.a();
            case 9:
                return oe_2.a();
            case 10:
                return q6_2.n();
            case 11:
                return u4_2.a();
            case 12:
                return x4_2.a();
            case 13:
                return com.braze.ui.inappmessage.BrazeInAppMessageManager.y();
            case 14:
                return com.braze.ui.inappmessage.views.InAppMessageImageView.a();
            // A fresh, empty LinkedHashMap per invoke; callers get their own map each time.
            case 15:
                return new java.util.LinkedHashMap();
            case 16:
                return Braze.S();
            case 17:
                return BrazeConfigurationProvider.i();
            // Reached for every selector outside 0 to 17, for example 18; nothing is called and
            // common.Unit.INSTANCE is returned.
            default:
                return common.Unit.INSTANCE;
        }
	}
}
