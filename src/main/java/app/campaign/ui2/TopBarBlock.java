/*
 * Recomposition lambda that redraws CampaignHubScreenKt.CampaignItemContent for one campaign with
 * the ThemeColors, CampaignData and click callback captured at construction. The incoming Integer
 * is only unboxed, and the stored changed flags get bit 0 set and pass through B1.m_2.n.
 */
package app.campaign.ui2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.campaign3.CampaignData;
import campaign.hub2.ThemeColors;
import kotlin.jvm.functions.Function1;

public final class TopBarBlock implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final CampaignData campaign;
    public final Function1 onClick;
    public final ThemeColors colors;

    /**
     * The constructor's stateHolder and config parameters are stored in colors and campaign
     * respectively.
     */
    public TopBarBlock(ThemeColors stateHolder, CampaignData config, Function1 onClick, int changed) {
        this.colors = stateHolder;
        this.campaign = config;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        num.intValue();
        int $composition = B1.m_2.n(this.changed | 1);
        ThemeColors stateHolder = this.colors;
        Function1 onClick = this.onClick;
        CampaignHubScreenKt.CampaignItemContent(stateHolder, this.campaign, onClick, composer, $composition);
        return Unit.INSTANCE;
    }
}
