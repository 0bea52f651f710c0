package app.navhost.util;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import bazaar.tech.com.navhost.HomeNavHostFragment;

import app.guest.GuestState;
import app.guest.GuestViewmodel;

import kotlin.jvm.functions.Function0;

/**
 * One lambda class serving several call sites; type picks the body and target is cast to whatever
 * that branch expects, so a wrong pairing fails with ClassCastException. Kind 0 (location
 * permission refused on the home shell) is the one the app creates; the other kinds are in
 * DispatchActionUnused.
 */
public final class DispatchAction implements Function0 {
    public final int type;
    public final Object target;

    public DispatchAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        HomeNavHostFragment homeNavHostFragment = (HomeNavHostFragment) this.target;
        GuestViewmodel guestViewModel = homeNavHostFragment.getGuestViewModel();
        // The refusal is reported before the state change.
        guestViewModel.getTokenRepository().onPermissionDenied();
        guestViewModel.setState(GuestState.LocationPermissionDenied.INSTANCE);
        NavHostFragment.findNavController(homeNavHostFragment).navigate(2131361881, null, null);
        return Unit.INSTANCE;
    }
}
