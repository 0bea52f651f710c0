/*
 * Exposes one of nine parameterless calls as a Kotlin Function0, chosen by an int stored at
 * construction. invoke makes the selected call afresh each time and returns its result, keeping no
 * state apart from the index. The calls range across geofence, URI action, in-app message, image
 * loading and gift-type serialization.
 */
package app.dispatch;

import app.x3_2;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.tech.bazaar.shared.order.data.model.GiftType;

import kotlin.jvm.functions.Function0;

public final class ZeroArgDispatchF implements Function0 {
    /**
     * Fixed at construction. Values 0 to 7 are explicit cases, and other values use the default.
     */
    public final int dispatchIndex;

    public ZeroArgDispatchF(int i) {
        this.dispatchIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0:
                return BrazeGeofenceManager.p();
            case 1:
                return x3_2.a();
            case 2:
                return UriAction.h();
            case 3:
                return BrazeInAppMessageManager.M();
            case 4:
                // The serializer is requested again on every invoke, not stored in this object.
                return GiftType.serializer();
            case 5:
                return BackgroundInAppMessagePreparer.c();
            case 6:
                return Braze.h1();
            case 7:
                return Braze.Companion.l();
            default:
                // Default branch. For example, index 8 or -1 returns DefaultBrazeImageLoader.c().
                return DefaultBrazeImageLoader.c();
        }
    }
}
