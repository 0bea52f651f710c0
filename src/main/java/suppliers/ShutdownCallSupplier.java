/*
 * Turns an int selector, fixed at construction, into one deferred no-argument call exposed as a
 * Kotlin Function0. Every call to invoke repeats the same selected call and returns its result
 * untyped.
 */
package suppliers;

import kotlin.Unit;

import app.a6_2;
import app.f6_2;
import app.k4_2;
import app.la;
import app.oe_2;
import app.q6_2;
import app.ub_2;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ShutdownCallSupplier implements Function0 {

    /**
     * Final and set only in the constructor, so each instance keeps the same branch for its whole
     * life.
     */
    public final int selector;

    public ShutdownCallSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selector chooses one no-argument call; any value outside 0 to 12 returns Unit.INSTANCE without
        // calling anything.
        switch (selector) {
            case 0: return InAppMessageSlideup.l();
            case 1: return BrazePushReceiver.Companion.v();
            case 2: return com.braze.support.c_2.a();
            case 3: return a6_2.M();
            case 4: return f6_2.d();
            case 5: return k4_2.j();
            case 6: return la.d();
            case 7: return oe_2.c();
            case 8: return q6_2.m();
            case 9: return ub_2.j();
            case 10: return BrazeWebViewClient.a();
            case 11: return BrazeInAppMessageManager.d();
            case 12: return BrazeConfigurationProvider.s();
            default: return Unit.INSTANCE;
        }
    }
}
