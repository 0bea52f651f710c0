/*
 * Captures every argument of CampaignBanner.showCampaign so that calling it with a Composer and an
 * Integer runs that call again with the same modifier, colors, campaign data and two booleans.
 * Only the first flag word goes through ChangedFlags.update; the second is passed on as stored.
 */
package app.campaign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import campaign.hub2.ThemeColors;
import common.ChangedFlags;
import kotlin.jvm.functions.Function2;
import model.CampaignData;
import kotlin.Unit;

public final class ConfigLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier modifier;
    public final boolean flag;

    public final ThemeColors colors;
    public final CampaignData state;
    public final boolean state2;

    /**
     * Argument order differs from field order: the two booleans map to flag and state2, and the
     * trailing ints are i for $$changed and i2 for $$default.
     */
    public ConfigLambda(Modifier modifier, ThemeColors themeColors, CampaignData campaignData, boolean z, boolean z2, int i, int i2) {
        this.modifier = modifier;
        this.colors = themeColors;
        this.state = campaignData;
        this.flag = z;
        this.state2 = z2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int n = ChangedFlags.update(this.$$changed | 1);
        boolean z = this.flag;
        boolean z2 = this.state2;
        int i = this.$$default;
        // $$default goes in unchanged as the last argument, while n is $$changed with its lowest
        // bit set and run through ChangedFlags.update.
        CampaignBanner.showCampaign(this.modifier, this.colors, this.state, z, z2, composer, n, i);
        return Unit.INSTANCE;
    }
}
