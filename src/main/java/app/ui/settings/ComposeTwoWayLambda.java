package app.ui.settings;

import ap.C_2;

import address.view.LocationScreen;

import address2.UserAddressesUiState;

import androidx.compose.runtime.Composer;

import app.profile.UserProfile;

public final class ComposeTwoWayLambda implements pp.p_2 {
    public final pp.l_2 action;

    public final int changedFlags;
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Selects ProfileCard; secondArg is the pp.a_2 click action.
     */
    public ComposeTwoWayLambda(UserProfile firstArg, pp.a_2 secondArg, pp.l_2 action, int changedFlags){
        caseIndex = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.action=action;
        this.changedFlags = changedFlags;
    }
    /**
     * Selects locationContent. Here action comes first, and firstArg is a pp.l_2.
     */
    public ComposeTwoWayLambda(pp.l_2 action, pp.l_2 firstArg, UserAddressesUiState secondArg, int changedFlags){
        caseIndex = 1;
        this.action=action;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each constructor fixes caseIndex together with matching argument types, so the casts
        // below match what was stored. Both branches force bit 0 of changedFlags.
        return switch (caseIndex){
            case 0->{
                Composer composer = (Composer)composerArg;
                int updatedFlags=B1.m_2.n(this.changedFlags | 1);
                ProfileCardKt.ProfileCard((UserProfile) firstArg, (pp.a_2) secondArg, action, composer, updatedFlags);
                yield C_2.a;
            }
            default->{
                Composer composer = (Composer)composerArg;
                int updatedFlags=B1.m_2.n(this.changedFlags | 1);
                LocationScreen.locationContent(action, (pp.l_2) firstArg, (UserAddressesUiState) secondArg, composer, updatedFlags);
                yield C_2.a;
            }
        };
    }
}
