/*
 * Wraps one of several no-argument calls in a Kotlin Function0, chosen by the selector given to
 * the constructor. Each invoke switches on that selector afresh and returns whatever the chosen
 * call produces, typed only as Object. Selector 8 is the one branch that makes no call.
 */
package suppliers;

import kotlin.Unit;

import app.q_2;

import com.braze.Braze;
import com.braze.location.GooglePlayLocationUtils;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.actions.NewsfeedAction;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.braze.ui.support.ViewUtils;
import com.tech.bazaar.shared.banner.data.model.MultiBannerModel;

import kotlin.jvm.functions.Function0;

public final class FactoryCallSupplier implements Function0 {

    /**
     * Set once in the constructor and never changed, so a given instance runs the same branch on
     * every invoke.
     */
    public final int selector;

    public FactoryCallSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Any selector outside 0 to 10 takes the default branch, so unknown values such as 11 or
        // -1 also end in GooglePlayLocationUtils.r().
        switch (selector) {
            case 0: return InAppMessageBase.e();
            case 1: return ((BrazeNotificationStyleFactory.Companion) null).u();
            case 2: return BrazeNotificationUtils.a0();
            case 3: return q_2.c();
            case 4: return NewsfeedAction.a();
            case 5: return BrazeInAppMessageManager.G();
            case 6: return InAppMessageFullView.f();
            case 7: return ViewUtils.g();
            // Returns the shared Unit.INSTANCE value directly instead of calling anything.
            case 8: return Unit.INSTANCE;
            case 9: return MultiBannerModel.MultiBannerType.provideValue();
            case 10: return Braze.Companion.c();
            default: return GooglePlayLocationUtils.r();
        }
    }
}
