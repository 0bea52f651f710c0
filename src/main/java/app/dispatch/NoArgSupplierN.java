/*
 * Defers one of eleven no-argument results behind Function0. The constructor records a selector,
 * and each invoke switches on it, runs the matching call and returns its result without caching
 * it.
 */
package app.dispatch;

import app.mc_2;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.support.BrazeFileUtils;
import com.braze.support.ValidationUtils;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class NoArgSupplierN implements Function0 {
    public final int selector;


	public NoArgSupplierN(int selector) {
        this.selector = selector;
    }


	@Override
	public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BrazeGeofenceManager.o();
            case 1:
                return ((BrazeNotificationStyleFactory.Companion) null).l();
            case 2:
                return com.braze.push.BrazeNotificationUtils.v();
            case 3:
                return BrazeFileUtils.b();
            case 4:
                return ValidationUtils.g();
            case 5:
                return mc_2.i();
            case 6:
                return bo.app.q_2.a();
            case 7:
                return DefaultInAppMessageWebViewClientListener.i();
            case 8:
                return BackgroundInAppMessagePreparer.k();
            // Selector 9 makes no call and returns the existing shared.Singleton.INSTANCE, so
            // every invoke yields that same object.
            case 9:
                return shared.Singleton.INSTANCE;
            // Any selector outside 0 to 9, such as 10 or -1, calls Braze.G.
            default:
                return Braze.G();
        }
	}
}
