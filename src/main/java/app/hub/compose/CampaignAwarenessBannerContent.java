/*
 * Restartable content that redraws CampaignHubComposables.CampaignHubCard for one awareness
 * banner. It passes the card its modifier, banner data and action callback, along with the
 * Composer supplied at each invoke.
 */
package app.hub.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import campaign.hub2.CampaignAwarenessBannerData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CampaignAwarenessBannerContent implements Function2 {
    public final int changedFlags;
    public final CampaignAwarenessBannerData banner;
    public final Function1 onAction;
    public final Modifier modifier;

    public CampaignAwarenessBannerContent(Modifier modifier, CampaignAwarenessBannerData banner, Function1 onAction, int i) {
        this.modifier = modifier;
        this.banner = banner;
        this.onAction = onAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Bit 0 of the stored flags is forced on before updateChangedFlags, so a restart of this
        // scope redraws the card rather than skipping it. The Integer argument's value is ignored.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CampaignHubComposables.CampaignHubCard(this.modifier, this.banner, this.onAction, (Composer) p1, n);
        return Unit.INSTANCE;
    }
}
