/*
 * Stores the arguments of CampaignUi.CampaignView and replays that call whenever it is invoked
 * with a Composer and an Integer.
 */
package app.campaign.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import campaign.hub2.ThemeColors;
import common.ChangedFlags;
import kotlin.jvm.functions.Function2;
import model.CampaignData;
import kotlin.Unit;

public final class SliderLambda implements Function2 {
    public final Modifier modifier;
    public final float value;
    /**
     * Despite the names, colors holds the CampaignData and state holds the ThemeColors. Both are
     * forwarded in that order as the third and fourth arguments.
     */
    public final CampaignData colors;
    public final ThemeColors state;
    public final int $$changed;

    public SliderLambda(Modifier modifier, float f, CampaignData campaignData, ThemeColors themeColors, int i) {
        this.modifier = modifier;
        this.value = f;
        this.colors = campaignData;
        this.state = themeColors;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int n = ChangedFlags.update(this.$$changed | 1);
        ThemeColors themeColors = this.state;
        // The float value goes through unchanged. Only $$changed is altered, by setting its lowest
        // bit and passing it through ChangedFlags.update.
        CampaignUi.CampaignView(this.modifier, this.value, this.colors, themeColors, composer, n);
        return Unit.INSTANCE;
    }
}
