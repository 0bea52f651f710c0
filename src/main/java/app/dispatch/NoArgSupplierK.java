/*
 * Defers one of twelve no-argument results behind Function0; the constructor stores a selector and
 * invoke switches on it each time, returning the chosen call's result as is.
 */
package app.dispatch;

import app.a6_2;
import app.fe_2;
import app.m1_2;
import app.oe_2;
import app.ub_2;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.support.f_2;
import com.braze.ui.BrazeWebViewClient;

import kotlin.jvm.functions.Function0;

public final class NoArgSupplierK implements Function0 {
    /**
     * Fixed for the object's life; 0 to 10 select calls and any other value selects the default.
     */
    public final int selector;


	public NoArgSupplierK(int selector) {
        this.selector = selector;
    }


	@Override
	public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ((BrazeGeofenceManager.Companion) null).b();
            case 1:
                return com.braze.push.BrazeNotificationUtils.T();
            case 2:
                return f_2.a();
            case 3:
                return a6_2.f();
            case 4:
                return fe_2.c();
            case 5:
                return m1_2.d();
            case 6:
                return oe_2.f();
            case 7:
                return ub_2.h();
            case 8:
                return BrazeWebViewClient.c();
            case 9:
                return com.braze.ui.inappmessage.BrazeInAppMessageManager.x();
            case 10:
                return BrazeConfigurationProvider.h();
            // Selectors outside 0 to 10, such as 11 or -5, make no call and return
            // common.Unit.INSTANCE.
            default:
                return common.Unit.INSTANCE;
        }
	}
}
