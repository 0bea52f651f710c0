/*
 * Exposes one of twelve parameterless calls as a Kotlin Function0, chosen by an int stored at
 * construction. invoke makes the selected call each time and returns its result unchanged. The
 * calls include geofence, in-app message, push receiver, deep link and configuration builder
 * methods, and no result is cached between invocations.
 */
package app.dispatch;

import app.j4_2;
import app.ne_2;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.InAppMessageViewUtils;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

import kotlin.jvm.functions.Function0;

public final class ZeroArgDispatchG implements Function0 {
    /**
     * Fixed at construction. Values 0 to 10 select explicit cases, and any other value reaches the
     * default branch.
     */
    public final int dispatchIndex;

    public ZeroArgDispatchG(int i) {
        this.dispatchIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0:
                return BrazeGeofenceManager.m();
            case 1:
                return InAppMessageControl.l();
            case 2:
                return BrazePushReceiver.Companion.i();
            case 3:
                return j4_2.b();
            case 4:
                return ne_2.m();
            case 5:
                return BrazeDeeplinkHandler.b();
            case 6:
                return BrazeInAppMessageManager.F();
            case 7:
                return InAppMessageViewUtils.a();
            case 8:
                return InAppMessageHtmlBaseView.g();
            case 9:
                return Braze.D0();
            case 10:
                return Braze.Companion.o();
            default:
                // Default branch. For example, index 11 or -1 returns BrazeConfig.Builder.c().
                return BrazeConfig.Builder.c();
        }
    }
}
