/*
 * Maps an int chosen at construction onto one of sixteen parameterless calls and exposes the
 * choice as a Kotlin Function0. Each invoke makes the selected call again and returns its result,
 * without caching. Most cases return the result of a static call, including several serializer
 * factories for app model types, while one builds a new bottom-sheet fragment. The index is the
 * only field.
 */
package app.dispatch;

import bazaar.tech.com.orderhistory.model.GameBannerStatus;

import app.l3_2;
import app.ne_2;

import app.sheet.BottomSheetComposeFragment;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.tech.bazaar.shared.guest.data.model.CustomerChannel;
import com.tech.bazaar.shared.order.data.model.FulfilmentModel;

import kotlin.jvm.functions.Function0;

public final class ZeroArgDispatchC implements Function0 {
    /**
     * Fixed at construction. Values 0 to 14 select explicit cases, and every other value falls to
     * the default branch.
     */
    public final int dispatchIndex;

    public ZeroArgDispatchC(int i) {
        this.dispatchIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0:
                return BrazeGeofenceManager.B();
            case 1:
                return InAppMessageBase.b();
            case 2:
                return ((BrazeNotificationStyleFactory.Companion) null).f();
            case 3:
                return BrazeNotificationUtils.O();
            case 4:
                return BrazeImageUtils.w();
            case 5:
                return WebContentUtils.k();
            case 6:
                // Calls createSerializer on each invoke, so whether callers share one serializer
                // object depends on that method, not on this class.
                return GameBannerStatus.createSerializer();
            case 7:
                return l3_2.c();
            case 8:
                return ne_2.e();
            case 9:
                return UriAction.b();
            case 10:
                return CustomerChannel.createSerializer();
            case 11:
                // Builds a new fragment on each invoke, so every caller gets its own instance.
                return new BottomSheetComposeFragment();
            case 12:
                return BrazeInAppMessageManager.E();
            case 13:
                // The serializer comes from the OrderEvent type nested in FulfilmentModel, not
                // from FulfilmentModel itself.
                return FulfilmentModel.OrderEvent.createSerializer();
            case 14:
                return BackgroundInAppMessagePreparer.m();
            default:
                // Default branch. For example, index 15 or -1 returns Braze.Companion.m().
                return Braze.Companion.m();
        }
    }
}
