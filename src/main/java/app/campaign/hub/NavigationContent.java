/*
 * One restart-lambda class serves two composables, chosen by the constructor that built it. The
 * first constructor sets code 0 and leads to TargetsScreen, with a title string, the success UI
 * state, hub events, a back action, a content lambda and nav state. The second sets code 1 and
 * leads to AddressScreen.AddressScaffold, with an address model, a back action and four Lambda1
 * callbacks. The fields are typed broadly so that both argument sets fit, and each branch casts
 * them back.
 */
package app.campaign.hub;

import address.AddressScreen;

import address2.ModifyAddressUiModel;

import androidx.compose.runtime.Composer;

import bazaar.tech.com.campaign.ui.hub.viewmodel.CampaignUIState;

import core.FunctionType;
import core.VoidResult;

import campaign.hub2.HubEvents;

import window.overlay.Lambda0;
import window.overlay.Lambda1;
import window.overlay.Lambda2;

import recompose.ComposerUtils;

import state.MutableState2;

public final class NavigationContent implements Lambda2 {
    /**
     * Fixed by the constructor used; any value other than 0 takes the address branch.
     */
    public final int code;
    public final Object title;
    public final Object tabs;
    public final Object state;
    public final Lambda0 onBack;
    public final FunctionType content;
    public final Object navState;
    public final int flags;

    public NavigationContent(String title, CampaignUIState.Success tabs, HubEvents state, Lambda0 onBack, Lambda2 content, MutableState2 navState, int flags) {
        this.code = 0;
        this.title = title;
        this.tabs = tabs;
        this.state = state;
        this.onBack = onBack;
        this.content = content;
        this.navState = navState;
        this.flags = flags;
    }

    /**
     * Field names follow the first constructor, so here title holds the address model, while tabs,
     * state, content and navState hold the four callbacks in parameter order.
     */
    public NavigationContent(ModifyAddressUiModel title, Lambda0 onBack, Lambda1 tabs, Lambda1 state, Lambda1 content, Lambda1 navState, int flags) {
        this.code = 1;
        this.title = title;
        this.onBack = onBack;
        this.tabs = tabs;
        this.state = state;
        this.content = content;
        this.navState = navState;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Integer) obj2).getClass();

        // Bit 0 is ORed into the stored flags before updateChangedFlags; this runs once, whichever
        // branch follows.
        int zipJobs = ComposerUtils.updateChangedFlags(flags | 1);

        switch (code) {
            case 0:
                TargetsScreen.TargetsScreen((String) title,
                        (CampaignUIState.Success) tabs,
                        (HubEvents) state,
                        onBack,
                        (Lambda2) content,
                        (MutableState2) navState,
                        composer,
                        zipJobs);
                break;
            default:
                AddressScreen.AddressScaffold((ModifyAddressUiModel) title,
                        onBack,
                        (Lambda1) tabs,
                        (Lambda1) state,
                        (Lambda1) content,
                        (Lambda1) navState,
                        composer,
                        zipJobs);
                break;
        }
        return VoidResult.INSTANCE;
    }
}
