/*
 * Defers one of nine no-argument calls behind Function0: the constructor stores a selector, and
 * each invoke switches on it and returns the chosen call's result as is.
 */
package app.dispatch;

import app.cd_2;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.images.DefaultBrazeImageLoader;

import kotlin.jvm.functions.Function0;

public final class NoArgSupplierB implements Function0 {
    /**
     * Set once and never changed; values 0 to 7 each pick a case, and any other value uses the
     * default.
     */
    public final int selector;


	public NoArgSupplierB(int selector) {
        this.selector = selector;
    }


	@Override
	public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.managers.BrazeGeofenceManager.l();
            case 1:
                return com.braze.push.BrazeNotificationUtils.c0();
            case 2:
                return cd_2.d();
            case 3:
                return bo.app.k.a();
            case 4:
                return bo.app.u_2.m();
            case 5:
                return com.braze.ui.inappmessage.BrazeInAppMessageManager.t();
            case 6:
                return Braze.N();
            case 7:
                return BrazeConfigurationProvider.t();
            // Taken for selector 8 and for any value outside 0 to 7, negative ones included.
            default:
                return DefaultBrazeImageLoader.o();
        }
	}
}
