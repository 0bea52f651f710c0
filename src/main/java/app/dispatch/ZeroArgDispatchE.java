/*
 * Exposes one of thirteen parameterless operations as a Kotlin Function0, chosen by an int stored
 * at construction. invoke repeats the chosen call each time and returns its result. One explicit
 * case does nothing and returns Unit, and the default branch calls a Braze companion method.
 */
package app.dispatch;

import app.f1_2;
import app.ne_2;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazePushReceiver;
import com.braze.push.support.HtmlUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.tech.bazaar.shared.order.data.model.GiftAvailedStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZeroArgDispatchE implements Function0 {
    /**
     * Fixed at construction. Values 0 to 11 select explicit cases, and any other value reaches the
     * default branch.
     */
    public final int dispatchIndex;

    public ZeroArgDispatchE(int i) {
        this.dispatchIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0:
                return BrazeGeofenceManager.f();
            case 1:
                return InAppMessageBase.c();
            case 2:
                return ((BrazeNotificationStyleFactory.Companion) null).g();
            case 3:
                return BrazePushReceiver.Companion.e();
            case 4:
                return HtmlUtils.a();
            case 5:
                return f1_2.b();
            case 6:
                return ne_2.k();
            case 7:
                return BrazeInAppMessageManager.B();
            case 8:
                // GiftAvailedStatus is asked for its serializer through serializer(), not
                // createSerializer(), and this request is repeated on each invoke.
                return GiftAvailedStatus.serializer();
            case 9:
                return InAppMessageHtmlBaseView.i();
            case 10:
                // Index 10 performs no call and returns Unit, the same value a side-effect-only
                // Function0 would produce.
                return Unit.INSTANCE;
            case 11:
                return Braze.L();
            default:
                // Default branch. For example, index 12 or -1 returns Braze.Companion.i().
                return Braze.Companion.i();
        }
    }
}
