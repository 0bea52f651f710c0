/*
 * Restartable content for the whole campaign hub. Invoke redraws
 * CampaignHubComposables.CampaignHub with the stored modifier, view model and action callback,
 * using the Composer passed in as its first argument.
 */
package app.hub.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignHubViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CampaignHubContent implements Function2 {
    public final Function1 onAction;
    public final int changedFlags;
    public final CampaignHubViewModel viewModel;
    public final Modifier modifier;

    public CampaignHubContent(Modifier modifier, CampaignHubViewModel viewModel, Function1 onAction, int i) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // getClass only checks that the Integer argument is non-null, and its value is not used.
        // CampaignHub receives the stored flags instead, with the force bit 0 set and passed
        // through updateChangedFlags.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CampaignHubViewModel viewModel = this.viewModel;
        Function1 function1 = this.onAction;
        CampaignHubComposables.CampaignHub(this.modifier, viewModel, function1, composer, n);
        return Unit.INSTANCE;
    }
}
