/*
 * Zero-argument callback whose kind decides what it does with the two stored objects, first and
 * second. The casts in invoke fix which types each kind needs, so a wrong pairing throws
 * ClassCastException.
 */
package app.hub.compose;

import campaign.hub2.CampaignAwarenessBannerData;

import app.product.model.ProductModel;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CampaignHubAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CampaignHubAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0: first is a one-argument callback and second is a banner. Only the
                // banner's campaign id is passed on.
                String campaignId = ((CampaignAwarenessBannerData) this.second).campaignId;
                ((Function1) this.first).invoke(campaignId);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 returns the result of BrazeActionParser.b instead of Unit.
                return BrazeActionParser.b((BrazeActionParser.ActionType) this.first, (StepData) this.second);
            // Every kind other than 0 and 1 hands second, as a ProductModel, to the callback in
            // first.
            default:
                ((Function1) this.first).invoke((ProductModel) this.second);
                return Unit.INSTANCE;
        }
    }
}
