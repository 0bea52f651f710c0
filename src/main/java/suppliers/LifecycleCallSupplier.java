/*
 * Lets one Kotlin Function0 class stand for many different no-argument calls. The constructor
 * fixes a selector, and invoke switches on it to make exactly one static or companion call. The
 * caller gets back that call's result as an Object.
 */
package suppliers;

import kotlin.jvm.functions.Function0;

import app.a6_2;
import app.f6_2;
import app.k4_2;
import app.oe_2;
import app.q6_2;
import app.x6_2;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageImageView;

public final class LifecycleCallSupplier implements Function0 {

    public final int selector;

    public LifecycleCallSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 12 each pick one call. Every other value, negative ones included, reaches
        // the default and calls BrazeConfigurationProvider.l().
        switch (selector) {
            case 0: return InAppMessageImmersiveBase.k();
            case 1: return BrazeNotificationPayload.Companion.h();
            case 2: return BrazeNotificationUtils.d();
            case 3: return a6_2.W();
            case 4: return f6_2.c();
            case 5: return k4_2.i();
            case 6: return oe_2.b();
            case 7: return q6_2.o();
            case 8: return x6_2.d();
            case 9: return BrazeWebViewActivity$createWebViewClient$1.b();
            case 10: return BrazeInAppMessageManager.k();
            case 11: return InAppMessageImageView.b();
            case 12: return Braze.b1();
            default: return BrazeConfigurationProvider.l();
        }
    }
}
