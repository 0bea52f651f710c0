/*
 * Captures the inputs of MilestoneComponents.showCampaignProgress (a flag, a palette, campaign
 * data and two e_2 values) and replays that call with the supplied Composer whenever invoked,
 * returning Unit.
 */
package app.campaign.ladder;

import androidx.compose.runtime.Composer;
import app.campaign.ladder2.MilestonePalette;
import campaigndata.CampaignData;
import flags.ChangedFlags;
import kotlin.jvm.functions.Function2;

public final class FlagElementComposable implements Function2 {
    public final boolean enabled;
    public final MilestonePalette theme;
    public final CampaignData config;
    public final androidx.compose.ui.e_2 modifier;
    public final androidx.compose.ui.e_2 contentModifier;
    public final int changedFlags;

    /**
     * Fields are stored as given with no null checks, so any null reaches showCampaignProgress
     * unchanged.
     */
    public FlagElementComposable(boolean enabled, MilestonePalette milestonePalette, CampaignData campaignData, androidx.compose.ui.e_2 modifier,
                                 androidx.compose.ui.e_2 contentModifier, int changedFlags) {
        this.enabled = enabled;
        this.theme = milestonePalette;
        this.config = campaignData;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer to pass the unboxing; its value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags passed on are the captured ones with bit 1 set, run through
        // ChangedFlags.update, not anything taken from this invoke.
        MilestoneComponents.showCampaignProgress(this.enabled, this.theme, this.config, this.modifier, this.contentModifier, composer,
                ChangedFlags.update(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
