package app.navhost.util;

import android.location.Location;

import kotlin.Unit;

import bazaar.tech.com.navhost.HomeNavHostFragment;

import app.guest.GuestState;

import kotlin.jvm.functions.Function1;

/**
 * Same type-switch pattern as DispatchAction: the int chosen at construction fixes how lambda and
 * the argument are cast. Kind 0 (a location found for the home shell) is the one the app creates;
 * the other kinds are in DispatchCallbackUnused.
 */
public final class DispatchCallback implements Function1 {
    public final int type;
    public final Object lambda;

    public DispatchCallback(Object obj, int i) {
        this.type = i;
        this.lambda = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        // A null location is ignored, so the guest state keeps whatever it had before.
        if (location != null) {
            ((HomeNavHostFragment) this.lambda).getEventDispatcher()
                    .setState(new GuestState.LocationFetched(location.getLatitude(), location.getLongitude()));
        }
        return Unit.INSTANCE;
    }
}
