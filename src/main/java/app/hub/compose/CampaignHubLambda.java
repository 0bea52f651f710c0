/*
 * One-argument callback for the campaign hub that dispatches on kind. Kind 0 receives a campaign
 * id, logs a banner click through the view model's analytics and then forwards the id to the
 * stored callback. Every other kind fills a LazyRow with one item per element of the stored list,
 * drawn by CategoryTabContent with the same callback.
 */
package app.hub.compose;

import analytics.providers.AnalyticsInteractor;

import analytics6.AppEvent;

import androidx.compose.foundation.lazy.LazyListScope;

import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignHubViewModel;

import campaign.hub2.CampaignAwarenessBannerData;

import app.ui2.CategoryTabContent;
import app.ui2.ListItemGetter;

import composelambda.TrackedComposableLambda;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignHubLambda implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Function1 callback;

    public CampaignHubLambda(Object receiver, Function1 callback, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((String) p1, "campaignId");
                CampaignHubViewModel viewModel = (CampaignHubViewModel) this.receiver;
                // The event's fields come from the view model's current banner state, not from the
                // id argument. A null banner state fails the check below before anything is
                // tracked.
                CampaignAwarenessBannerData campaignAwarenessBannerData = viewModel.campaignBannerState;
                AnalyticsInteractor analyticsInteractor = viewModel.analytics;
                analyticsInteractor.getClass();
                Intrinsics.checkNotNullParameter(campaignAwarenessBannerData, "campaignAwarenessBannerData");
                // Four entries: the id, end date and reward come from the banner, and the source
                // is the fixed value HOME_SCREEN.
                HashMap map = new HashMap();
                map.put("CampaignId", campaignAwarenessBannerData.campaignId);
                map.put("EndDate", campaignAwarenessBannerData.endDate);
                map.put("CampaignReward", campaignAwarenessBannerData.campaignReward);
                map.put("CampaignDetailSource", "HOME_SCREEN");
                analyticsInteractor.eventTracker.track(new AppEvent("campaign_awareness_banner_clicked", map));
                // The callback runs only after tracking returns, so an exception thrown while
                // tracking stops the id from being forwarded.
                this.callback.invoke((String) p1);
                return Unit.INSTANCE;
            default:
                // In this branch receiver must be an ArrayList, and p1 must be the LazyRow's
                // scope.
                LazyListScope lazyListScope = (LazyListScope) p1;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                ArrayList list = (ArrayList) this.receiver;
                int size = list.size();
                ListItemGetter contentType = new ListItemGetter(list);
                CategoryTabContent itemContent = new CategoryTabContent(list, this.callback);
                // A null key makes the row key its items by position, and ListItemGetter supplies
                // each item's content type. The size is read once here, so the item count stays
                // fixed until this lambda runs again.
                lazyListScope.items(size, null, contentType, new TrackedComposableLambda(true, -1091073711, itemContent));
                return Unit.INSTANCE;
        }
    }
}
