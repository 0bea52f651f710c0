/*
 * Selects work specs needing an unmetered network, and from API 30 also those asking for a
 * temporarily unmetered one. It treats them as constrained unless the network is connected and not
 * metered.
 */
package app.constraints;

import trackers.ConstraintTracker;
import workconstraints.NetworkState;
import workmodel.WorkSpec;
import app.work.bridge.NetworkType;

import android.os.Build;

/**
 * A ConstraintController for tracking {@link NetworkState} for unmetered networks, including
 * temporarily unmetered ones from API 30.
 */
public final class NetworkUnmeteredController extends ConstraintController {
    @Override
    public final boolean isRelevant(WorkSpec workSpec) {
        NetworkType networkType = workSpec.constraints.requiredNetworkType;
        boolean relevant;
        // Below API 30 a TEMPORARILY_UNMETERED spec is not relevant to this controller.
        if (networkType == NetworkType.UNMETERED || Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED) {
            relevant = true;
        } else {
            relevant = false;
        }
        return relevant;
    }

    @Override
    public final boolean isConstrained(Object value) {
        NetworkState state = (NetworkState) value;
        boolean constrained;
        // No API-level check here: both network types share the same connected-and-not-metered
        // test.
        constrained = !state.connected || state.metered;
        return constrained;
    }

    public NetworkUnmeteredController(ConstraintTracker tracker) {
        super(tracker);
    }
}
