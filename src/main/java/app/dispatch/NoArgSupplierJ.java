/*
 * Defers one of fourteen no-argument results behind Function0: the selector fixed at construction
 * picks the branch, and each invoke reruns that branch and returns its value.
 */
package app.dispatch;

import app.a6_2;
import app.k4_2;
import app.m1_2;
import app.oe_2;
import app.q9_2;
import app.ub_2;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class NoArgSupplierJ implements Function0 {
    public final int selector;


	public NoArgSupplierJ(int selector) {
        this.selector = selector;
    }


	@Override
	public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ((BrazeGeofenceManager.Companion) null).a();
            case 1:
                return com.braze.models.inappmessage.MessageButton.b();
            case 2:
                return com.braze.push.BrazeNotificationUtils.y();
            case 3:
                return BrazePushReceiver.Companion.b();
            case 4:
                return a6_2.b();
            case 5:
                return k4_2.d();
            case 6:
                return m1_2.c();
            case 7:
                return oe_2.e();
            case 8:
                return q9_2.b();
            case 9:
                return ub_2.d();
            // Selector 10 performs no call and just returns common.Unit.INSTANCE.
            case 10:
                return common.Unit.INSTANCE;
            case 11:
                return com.braze.ui.inappmessage.BrazeInAppMessageManager.n();
            case 12:
                return com.braze.BrazeActivityLifecycleCallbackListener.h();
            // Any selector outside 0 to 12 calls BrazeConfigurationProvider.p, so an out-of-range
            // selector still makes a real call rather than returning Unit.
            default:
                return BrazeConfigurationProvider.p();
        }
	}
}
