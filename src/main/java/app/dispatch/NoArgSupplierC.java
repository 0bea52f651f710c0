/*
 * Defers one of nine no-argument results behind Function0, chosen by the selector stored at
 * construction and computed again on each invoke.
 */
package app.dispatch;

import app.cd_2;
import app.u1_2;
import app.x3_2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class NoArgSupplierC implements Function0 {
    public final int selector;


	public NoArgSupplierC(int selector) {
        this.selector = selector;
    }


	@Override
	public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.managers.BrazeGeofenceManager.z();
            case 1:
                return com.braze.push.BrazeNotificationUtils.B();
            case 2:
                return cd_2.b();
            case 3:
                return bo.app.k.b();
            case 4:
                return u1_2.a();
            case 5:
                return x3_2.d();
            case 6:
                // Cases 6 and 7 build a new object on every invoke, so two invokes never return
                // the same instance.
                return new headers.HeaderMap();
            case 7:
                return new io.ktor.client.plugins.auth.a_2();
            // Any selector outside 0 to 7 lands here.
            default:
                return Braze.M0();
        }
	}
}
