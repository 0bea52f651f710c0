/*
 * Exposes one of ten parameterless calls as a Kotlin Function0, chosen by an int stored at
 * construction. invoke repeats the selected call on every use and returns its result. One case
 * requests a serializer for an app state model, and the rest call geofence, in-app message,
 * notification, URI action and Braze methods.
 */
package app.dispatch;

import bazaar.tech.com.base.model.State;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.c_2;
import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

import kotlin.jvm.functions.Function0;

public final class ZeroArgDispatchJ implements Function0 {
    /**
     * Fixed at construction. Values 0 to 8 select explicit cases, and other values reach the
     * default branch.
     */
    public final int dispatchIndex;

    public ZeroArgDispatchJ(int i) {
        this.dispatchIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0:
                return BrazeGeofenceManager.g();
            case 1:
                return InAppMessageHtmlBase.l();
            case 2:
                return BrazeNotificationUtils.h0();
            case 3:
                return c_2.c();
            case 4:
                return UriAction.l();
            case 5:
                return BrazeInAppMessageManager.Q();
            case 6:
                return InAppMessageHtmlBaseView.h();
            case 7:
                // The serializer is requested on each invoke rather than kept in this object.
                return State.createSerializer();
            case 8:
                return Braze.R();
            default:
                // Default branch. For example, index 9 or -1 returns Braze.Companion.q().
                return Braze.Companion.q();
        }
    }
}
