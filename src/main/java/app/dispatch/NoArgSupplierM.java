/*
 * Defers one of twelve no-argument results behind Function0: a selector fixed at construction
 * picks the branch and invoke returns what that branch produces, recomputed on each call.
 */
package app.dispatch;

import app.a6_2;
import app.fe_2;
import app.m3_2;
import app.qa_2;
import app.x8_2;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.support.DateTimeUtils;

import kotlin.jvm.functions.Function0;

public final class NoArgSupplierM implements Function0 {
    public final int selector;


	public NoArgSupplierM(int selector) {
        this.selector = selector;
    }


	@Override
	public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ((BrazeGeofenceManager.Companion) null).f();
            // Selector 1 makes no call and returns common.Unit.INSTANCE.
            case 1:
                return common.Unit.INSTANCE;
            case 2:
                return com.braze.push.BrazeNotificationUtils.Q();
            case 3:
                return DateTimeUtils.a();
            case 4:
                return a6_2.h();
            case 5:
                return fe_2.a();
            case 6:
                return m3_2.m();
            case 7:
                return qa_2.m();
            case 8:
                return x8_2.e();
            case 9:
                return com.braze.ui.inappmessage.BrazeInAppMessageManager.c();
            case 10:
                return Braze.m1();
            // Every selector outside 0 to 10 calls BrazeConfigurationProvider.g, so out-of-range
            // values still trigger a call rather than a no-op.
            default:
                return BrazeConfigurationProvider.g();
        }
	}
}
