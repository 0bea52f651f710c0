/*
 * Stores a selector and, each time invoke runs, makes the one no-argument call it names, returning
 * that call's result as an Object through the Kotlin Function0 interface.
 */
package suppliers;

import kotlin.Unit;

import app.a6_2;
import app.k4_2;
import app.oe_2;
import app.x8_2;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeLogger;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

import kotlin.jvm.functions.Function0;

public final class ServiceCallSupplier implements Function0 {

    public final int selector;

    public ServiceCallSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Only 0 to 8 are listed; every other selector, including negative ones, runs
        // BrazeConfigurationProvider.u().
        switch (selector) {
            case 0: return InAppMessageSlideup.k();
            case 1: return BrazePushReceiver.Companion.k();
            case 2: return BrazeLogger.d();
            case 3: return a6_2.N();
            case 4: return k4_2.f();
            case 5: return oe_2.d();
            case 6: return x8_2.c();
            // Returns the shared Unit.INSTANCE value directly and makes no call.
            case 7: return Unit.INSTANCE;
            case 8: return InAppMessageImmersiveBaseView.d();
            default: return BrazeConfigurationProvider.u();
        }
    }
}
