/*
 * Defers one of twelve no-argument results behind Function0, picked by the selector fixed in the
 * constructor and produced anew each time invoke runs.
 */
package app.dispatch;

import app.a6_2;
import app.k4_2;
import app.l4_2;
import app.q5_2;
import app.u3_2;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class NoArgSupplierE implements Function0 {
    public final int selector;


	public NoArgSupplierE(int selector) {
        this.selector = selector;
    }


	@Override
	public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.managers.BrazeGeofenceManager.A();
            case 1:
                return com.braze.models.inappmessage.InAppMessageImmersiveBase.l();
            case 2:
                return a6_2.e0();
            case 3:
                return k4_2.h();
            case 4:
                return l4_2.a();
            case 5:
                return q5_2.a();
            case 6:
                return u3_2.b();
            case 7:
                return com.braze.ui.inappmessage.BrazeInAppMessageManager.e();
            // Builds a new instance on every invoke, so repeated invokes do not share one object.
            case 8:
                return new io.ktor.client.plugins.auth.a_2();
            case 9:
                return Braze.C0();
            case 10:
                return BrazeConfigurationProvider.k();
            // Any selector outside 0 to 10, such as 11 or -1, returns common.Unit.INSTANCE without
            // calling anything.
            default:
                return common.Unit.INSTANCE;
        }
	}
}
