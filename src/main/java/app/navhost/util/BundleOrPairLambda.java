package app.navhost.util;

import android.os.Bundle;
import app.guest.GuestState;
import bazaar.tech.com.navhost.HomeNavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * arity selects the behavior, and target must match it. 0 takes a location result bundle for a
 * HomeNavHostFragment; it is the kind the app creates (the other kinds are in
 * BundleOrPairLambdaUnused).
 */
public final class BundleOrPairLambda implements Function2<String, Bundle, Unit> {
    public final int arity;
    public final Object target;

    public BundleOrPairLambda(Object target, int arity) {
        this.arity = arity;
        this.target = target;
    }

    @Override
    public final Unit invoke(String requestKey, Bundle bundle) {
        Intrinsics.checkNotNull(requestKey, "requestKey");
        Intrinsics.checkNotNull(bundle, "bundle");
        // Bundle.getDouble returns 0.0 for a missing key, so an absent coordinate becomes
        // 0.0 rather than an error.
        double latitude = bundle.getDouble("latitude");
        double longitude = bundle.getDouble("longitude");
        ((HomeNavHostFragment) this.target).getGuestViewModel().setState(new GuestState.LocationFetched(latitude, longitude));
        return Unit.INSTANCE;
    }
}
