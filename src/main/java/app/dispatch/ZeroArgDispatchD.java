/*
 * Exposes one of thirteen parameterless actions as a Kotlin Function0, chosen by an int stored at
 * construction. invoke repeats the chosen call each time and returns its result. One case creates
 * a fresh fragment. Unlike most of its sibling classes, this one's default branch performs no call
 * and simply returns Unit.
 */
package app.dispatch;

import app.a1_2;
import app.f1_2;
import app.j1_2;
import app.ne_2;
import app.x3_2;

import app.sheet.BottomSheetComposeFragment;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.tech.bazaar.shared.order.data.model.FulfilmentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZeroArgDispatchD implements Function0 {
    /**
     * Fixed at construction. Values 0 to 11 select explicit calls, and any other value reaches the
     * default, which does no work.
     */
    public final int dispatchIndex;

    public ZeroArgDispatchD(int i) {
        this.dispatchIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0:
                return BrazeGeofenceManager.u();
            case 1:
                return InAppMessageBase.f();
            case 2:
                return ((BrazeNotificationStyleFactory.Companion) null).c();
            case 3:
                return a1_2.b();
            case 4:
                return f1_2.a();
            case 5:
                return j1_2.a();
            case 6:
                return ne_2.f();
            case 7:
                return x3_2.j();
            case 8:
                return BrazeInAppMessageManager.N();
            case 9:
                // The serializer is requested from the OrderFulfilmentStatus type nested in
                // FulfilmentModel, and it is requested again on every invoke.
                return FulfilmentModel.OrderFulfilmentStatus.createSerializer();
            case 10:
                return InAppMessageHtmlBaseView.b();
            case 11:
                // Constructs a new fragment per invoke, so repeated calls never share one
                // instance.
                return new BottomSheetComposeFragment();
            default:
                // Indexes outside 0 to 11, such as 12 or -1, perform no call and return Unit,
                // which a caller cannot tell apart from a completed side-effect call.
                return Unit.INSTANCE;
        }
    }
}
