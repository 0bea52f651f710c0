/*
 * Replays MilestoneComponents.drawMilestoneCard with a captured e_2 value, flag, fraction,
 * palette, milestone and campaign data, plus the Composer given to invoke, so the card can be
 * redrawn from the same captured references.
 */
package app.campaign.ladder;

import androidx.compose.runtime.Composer;
import app.campaign.ladder2.MilestonePalette;
import campaigndata.CampaignData;
import campaigndata.Milestone;
import flags.ChangedFlags;
import kotlin.jvm.functions.Function2;

public final class SizedElementComposable implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final boolean enabled;
    public final double fraction;
    public final MilestonePalette theme;
    public final Milestone state;
    public final CampaignData config;
    public final int changedFlags;

    /**
     * Parameters are stored in the order drawMilestoneCard takes them, which keeps the replay a
     * direct pass-through.
     */
    public SizedElementComposable(androidx.compose.ui.e_2 modifier, boolean enabled, double fraction, MilestonePalette milestonePalette, Milestone milestone, CampaignData campaignData, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.fraction = fraction;
        this.theme = milestonePalette;
        this.state = milestone;
        this.config = campaignData;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument must unbox; its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags are the captured ones with bit 1 set, run through ChangedFlags.update.
        MilestoneComponents.drawMilestoneCard(this.modifier, this.enabled, this.fraction, this.theme, this.state, this.config, composer, ChangedFlags.update(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
