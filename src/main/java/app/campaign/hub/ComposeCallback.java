/*
 * Restart lambda that re-invokes one of two composables with the three arguments captured at
 * construction. Arity 0 calls CampaignHubScreen with a view model, a UI state and a callback. Any
 * other arity calls OrderDetailsSections.DetailRow, with arg0 and arg2 as strings. Both paths pass
 * the received composer, plus the stored updateCode with bit 0 forced on and run through
 * ComposerUtils.updateChangedFlags.
 */
package app.campaign.hub;

import androidx.compose.runtime.Composer;

import core.VoidResult;

import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignHubViewModel;
import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignUIState;

import orders.OrderDetailsSections;

import window.overlay.Lambda2;

import recompose.ComposerUtils;

/**
 * Composable callback that forwards invocation to generated Compose code.
 * Handles arguments and delegates to specific Compose functions.
 */
public final class ComposeCallback implements Lambda2 {

    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Bit 0 is ORed in on every invocation, so a stored 4 is passed as 5 and a stored 5 stays 5.
     */
    public final int updateCode;
    /**
     * Selects the target composable: 0 is the hub screen, and every other value falls to the
     * detail row.
     */
    public final int arity;

    public ComposeCallback(Object arg0,
                           Object arg1,
                           Object arg2,
                           int updateCode,
                           int arity) {
        this.arity = arity;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.updateCode = updateCode;
    }

    @Override
    public Object invoke(Object obj0, Object obj1) {
        Composer composer = (Composer) obj0;
        Integer composerFlag = (Integer) obj1;

        int updatedFlag1;
        switch (arity) {
            case 0:
                // The incoming Integer is unboxed, so a null value throws; its value is not
                // otherwise used.
                composerFlag.intValue();
                updatedFlag1 = ComposerUtils.updateChangedFlags(updateCode | 1);

                CampaignHubScreen.CampaignHubScreen(
                        (CampaignHubViewModel) arg0,
                        (CampaignUIState) arg1,
                        (Lambda2) arg2,
                        composer,
                        updatedFlag1
                );
                return VoidResult.INSTANCE;
            case 1:
            default:
                composerFlag.intValue();
                int updatedFlag2 = ComposerUtils.updateChangedFlags(updateCode | 1);

                // The arguments are reordered for this call: the flags and composer come first,
                // and arg1 goes before the two strings.
                OrderDetailsSections.DetailRow(
                        updatedFlag2,
                        composer,
                        (androidx.compose.ui.e_2) arg1,
                        (String) arg0,
                        (String) arg2
                );
                return VoidResult.INSTANCE;
        }
    }
}
