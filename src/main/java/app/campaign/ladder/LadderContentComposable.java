/*
 * Captures campaign data, a list and a list state, then on invoke hands them with the Composer to
 * MilestoneList.renderMilestones, passing the stored flags with bit 1 set.
 */
package app.campaign.ladder;

import androidx.compose.runtime.Composer;
import campaigndata.CampaignData;
import flags.ChangedFlags;
import java.util.List;
import kotlin.jvm.functions.Function2;
import lazylist.ListState;

public final class LadderContentComposable implements Function2 {
    public final CampaignData state;
    /**
     * Raw List with no element type; its contents are not checked here and go straight to
     * renderMilestones.
     */
    public final List items;
    public final ListState modifier;
    public final int changedFlags;

    public LadderContentComposable(CampaignData campaignData, List list, ListState modifier, int changedFlags) {
        this.state = campaignData;
        this.items = list;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument only has to unbox; its value is dropped.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        MilestoneList.renderMilestones(this.state, this.items, this.modifier, composer, ChangedFlags.update(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
