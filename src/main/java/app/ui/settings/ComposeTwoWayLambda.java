/*
 * Function2 that repeats either a ProfileCard call or a LocationScreen.locationContent call,
 * depending on which constructor built it. Each constructor fixes caseIndex and stores its
 * arguments in firstArg, secondArg and action, whose meanings differ by case. invoke casts them
 * back and forces bit 0 of the saved mask.
 */
package app.ui.settings;

import kotlin.Unit;

import address.view.LocationScreen;

import address2.UserAddressesUiState;

import androidx.compose.runtime.Composer;

import app.profile.UserProfile;

public final class ComposeTwoWayLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set in both cases: it is ProfileCard's third argument, or locationContent's first.
     */
    public final kotlin.jvm.functions.Function1 action;

    public final int changedFlags;
    /**
     * 0 from the profile constructor and 1 from the location constructor; invoke treats any
     * non-zero value as the location case.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Selects ProfileCard; secondArg is the kotlin.jvm.functions.Function0 click action.
     */
    public ComposeTwoWayLambda(UserProfile firstArg, kotlin.jvm.functions.Function0 secondArg, kotlin.jvm.functions.Function1 action, int changedFlags){
        caseIndex = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.action=action;
        this.changedFlags = changedFlags;
    }
    /**
     * Selects locationContent. Here action comes first, and firstArg is a kotlin.jvm.functions.Function1.
     */
    public ComposeTwoWayLambda(kotlin.jvm.functions.Function1 action, kotlin.jvm.functions.Function1 firstArg, UserAddressesUiState secondArg, int changedFlags){
        caseIndex = 1;
        this.action=action;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The casts succeed only for the values the chosen constructor stored, and the second
        // invoke argument is ignored.
        return switch (caseIndex){
            case 0->{
                Composer composer = (Composer)composerArg;
                int updatedFlags=B1.m_2.n(this.changedFlags | 1);
                ProfileCardKt.ProfileCard((UserProfile) firstArg, (kotlin.jvm.functions.Function0) secondArg, action, composer, updatedFlags);
                yield Unit.INSTANCE;
            }
            default->{
                Composer composer = (Composer)composerArg;
                int updatedFlags=B1.m_2.n(this.changedFlags | 1);
                LocationScreen.locationContent(action, (kotlin.jvm.functions.Function1) firstArg, (UserAddressesUiState) secondArg, composer, updatedFlags);
                yield Unit.INSTANCE;
            }
        };
    }
}
