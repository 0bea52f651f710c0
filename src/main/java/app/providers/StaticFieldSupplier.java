/*
 * Returns one value per invoke, picked by the final kind. Kinds 0 and 1 give an enum serializer,
 * kind 5 gives the static field b of lr.s_2, and the rest give a static call's result.
 */
package app.providers;

import app.w6_2;

import com.braze.Braze;
import com.braze.location.GooglePlayLocationUtils;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.tech.bazaar.shared.campaign.data.remote.model.CampaignOrderStatusResponse;
import com.tech.bazaar.shared.rating.orderrating.data.model.RatingType;

import lr.s_2;

public final class StaticFieldSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public StaticFieldSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 to 6, such as 7 or a negative value, returns
        // GooglePlayLocationUtils.d().
        switch (this.kind) {
            case 0:
                return RatingType.createSerializer();
            case 1:
                return CampaignOrderStatusResponse.CampaignOrderStatus.createSerializer();
            case 2:
                return BrazeNotificationUtils.i();
            case 3:
                return w6_2.h();
            case 4:
                return DefaultInAppMessageWebViewClientListener.g();
            case 5:
                // Read on each call, not cached in the instance.
                return s_2.b;
            case 6:
                return Braze.i();
            default:
                return GooglePlayLocationUtils.d();
        }
    }
}
