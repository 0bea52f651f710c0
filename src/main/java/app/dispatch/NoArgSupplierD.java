/*
 * Defers one of twelve no-argument results behind Function0: the constructor fixes a selector, and
 * each invoke switches on it and returns what the chosen branch produces. Branches that construct
 * an object do so freshly on every call.
 */
package app.dispatch;

import app.a6_2;
import app.cd_2;
import app.l3_2;
import app.u3_2;
import app.x3_2;

import com.braze.configuration.BrazeConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class NoArgSupplierD implements Function0 {
    public final int selector;


	public NoArgSupplierD(int selector) {
        this.selector = selector;
    }


	@Override
	public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.managers.BrazeGeofenceManager.a();
            case 1:
                return com.braze.models.inappmessage.InAppMessageImmersiveBase.m();
            case 2:
                return com.braze.push.BrazeNotificationUtils.W();
            case 3:
                return a6_2.d0();
            case 4:
                return cd_2.c();
            case 5:
                return l3_2.b();
            case 6:
                return u3_2.a();
            case 7:
                return x3_2.e();
            case 8:
                return com.braze.ui.inappmessage.BrazeInAppMessageManager.Z();
            case 9:
                // A new empty LinkedHashMap is created per invoke, so callers may fill it without
                // affecting other invokes.
                return new java.util.LinkedHashMap();
            case 10:
                return BrazeConfigurationProvider.o();
            // Every selector outside 0 to 10 returns common.Unit.INSTANCE rather than calling
            // anything.
            default:
                return common.Unit.INSTANCE;
        }
	}
}
