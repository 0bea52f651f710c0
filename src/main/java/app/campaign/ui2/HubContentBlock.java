/*
 * Recomposition lambda that calls CampaignHubScreenKt.CampaignContent again with the click
 * callback, UI state and HubEvents captured at construction, using the composer it is given. The
 * incoming Integer is only unboxed, so a null there throws. The flags passed on are the stored
 * changed value with bit 0 set, run through B1.m_2.n.
 */
package app.campaign.ui2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignUIState;
import campaign.hub2.HubEvents;
import kotlin.jvm.functions.Function1;

public final class HubContentBlock implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final Function1 onCampaignClick;
    public final CampaignUIState uiState;
    public final HubEvents config;

    public HubContentBlock(Function1 onCampaignClick, CampaignUIState viewModel, HubEvents config, int changed) {
        this.onCampaignClick = onCampaignClick;
        this.uiState = viewModel;
        this.config = config;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int $composition = B1.m_2.n(this.changed | 1);
        Function1 onCampaignClick = (Function1) this.onCampaignClick;
        CampaignHubScreenKt.CampaignContent(onCampaignClick, this.uiState, this.config, composer, $composition);
        return Unit.INSTANCE;
    }
}
