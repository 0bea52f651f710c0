/*
 * Fills a lazy list scope with one item per element of the captured list, numbered from 0, each
 * rendered by MilestoneList.MilestoneListItemContent from its index, the element as a Map.Entry
 * and the campaign data, followed by one spacer item.
 */
package app.campaign.ladder;

import campaigndata.CampaignData;
import kotlin.jvm.internal.Intrinsics;
import collections.CollectionsUtil;
import composition.ComposableLambda;
import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Map;
import lazylist.ListScope;

public final class LazyColumnItems implements Function1 {
    public final List items;
    public final CampaignData itemContent;

    public LazyColumnItems(List items, CampaignData campaignData) {
        this.items = items;
        this.itemContent = campaignData;
    }

    @Override
    public final Object invoke(Object obj) {
        ListScope lazyList = (ListScope) obj;
        Intrinsics.checkNotNullParameter(lazyList, "$this$LazyColumn");
        // Running index for the current element, raised only after its item has been added.
        int forEachIndexedIdx = 0;
        for (Object item : this.items) {
            int nextIndex = forEachIndexedIdx + 1;
            // Checked before the index is used, so no item is ever given a negative index.
            if (forEachIndexedIdx < 0) {
                // the index ran past the int range
                CollectionsUtil.throwIndexOverflow();
                throw null;
            }
            // Each element is cast to Map.Entry, so a list holding anything else throws
            // ClassCastException here.
            lazyList.item(null, null, new ComposableLambda(true, -1889347392, new MilestoneList.MilestoneListItemContent(forEachIndexedIdx, (Map.Entry) item, this.itemContent)));
            forEachIndexedIdx = nextIndex;
        }
        // Added after the loop, so an empty list still yields the spacer as its only item.
        lazyList.item(null, null, ItemContent.spacerItem);
        return kotlin.Unit.INSTANCE;
    }
}
